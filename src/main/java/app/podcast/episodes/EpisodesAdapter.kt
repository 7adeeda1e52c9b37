/*
 * Shows podcast episodes as rows with a duration, a title and a play/pause button, and highlights
 * the row whose id equals currentEpisodeId. The owner fills episodes, sets currentEpisodeId and
 * calls the notify methods; binding only reads them. A tap on any other row calls onPlay with that
 * episode's id. A tap on the current row clears currentEpisodeId, calls onPause and redraws that
 * row.
 */
package app.podcast.episodes

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.navigation.BaseViewHolder
import app.util.formatDuration
import app.extensions.inflate
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_podcast_episodes_all.view.*

class EpisodesAdapter(
        private val onPlay: (String) -> Unit,
        private val onPause: () -> Unit
) : RecyclerView.Adapter<EpisodesAdapter.EpisodeViewHolder>() {

    inner class EpisodeViewHolder(val rootView: View) : BaseViewHolder<PodcastEpisodeDomainModel>(rootView)

    val episodes = mutableListOf<PodcastEpisodeDomainModel>()
    var currentEpisodeId = ""

    override fun getItemCount() = episodes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = parent.inflate(R.layout.list_item_podcast_episodes_all, false)
        return EpisodeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EpisodeViewHolder, index: Int) {
        val episode = episodes[index]
        with(holder.rootView) {
            // The duration is scaled by 1000 as a Long before formatting, so 90 becomes 90000.
            tvEpisodeDuration.text = (episode.duration * 1000L).formatDuration(false)
            tvEpisodeName.text = episode.title

            val playIcon = if (episode.id == currentEpisodeId) R.drawable.ic_pause_small else R.drawable.ic_play_circle_filled
            val bgColor = if (episode.id == currentEpisodeId) R.color.lightPeach else R.color.bgColor


            ivEpisodePlay.setImageResource(playIcon)
            root.setBackgroundColor(ContextCompat.getColor(context, bgColor))
            ivEpisodePlay.setOnClickListener {
                // The position is looked up again at tap time because the list may have changed
                // since binding. If no item matches, find gives null and indexOf returns -1.
                val index = episodes.indexOf(episodes.find { item ->
                    episode.id == item.id
                })
                // Only the pause branch changes currentEpisodeId here. After a play tap the
                // highlight moves only once the owner assigns the new id.
                if(episode.id == currentEpisodeId) {
                    currentEpisodeId = ""
                    onPause.invoke()
                    notifyItemChanged(index)
                } else {
                    onPlay.invoke(episode.id)
                }
            }

        }
    }
}

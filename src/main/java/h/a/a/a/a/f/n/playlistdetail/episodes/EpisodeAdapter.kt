/*
 * Lists a playlist's episodes, showing each one's date, title and duration. Taps on the row, the
 * play button and the more button go to the three callbacks given at construction. The row and
 * play taps pass the episode id; the more tap passes the episode and its button as anchor.
 * setEpisodes swaps the backing list and notifies the adapter with a DiffUtil result computed
 * against the old contents.
 */
package h.a.a.a.a.f.n.playlistdetail.episodes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.navigation.BaseViewHolder
import com.minolix.app.prod.R
import app.extensions.inflate
import kotlinx.android.synthetic.main.list_item_playlists_episode.view.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EpisodeAdapter(
    private val onEpisodeClick: (episodeId: String) -> Unit,
    private val playEpisodeClick: (episodeId: String) -> Unit,
    private val onMoreClick: (episode: PodcastEpisodeDomainModel, anchor: View) -> Unit
) : RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder>() {

    private val episodes: MutableList<PodcastEpisodeDomainModel> = mutableListOf()

    override fun getItemCount() = episodes.count()

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = episodes[position]
        holder.itemView.apply {
            // Any exception while formatting leaves the date empty. releasedAt is read as epoch
            // milliseconds by Date.
            tvDate.text = try {
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(episode.releasedAt))
            } catch (e: Exception) {
                timber.log.Timber.d(e)
                ""
            }
            tvEpisodeTitle.text = episode.title
            tvDuration.text = try {
                // Duration is treated as seconds, and leftover seconds are dropped. For example,
                // 3725 gives h = 1 and m = (3725 − 3600) / 60 = 2, shown as "01 hr 02 mins".
                val h = episode.duration / 3600
                val m = (episode.duration - h * 3600) / 60
                "%02d hr %02d mins".format(h, m)
            } catch (e: Exception) {
                timber.log.Timber.d(e)
                ""
            }
            // Listeners are set again on every bind, so a recycled row always reports its current
            // episode.
            this.btnPlay.setOnClickListener { playEpisodeClick.invoke(episode.id) }
            this.setOnClickListener { onEpisodeClick.invoke(episode.id) }
            this.btnMore.setOnClickListener { onMoreClick.invoke(episode, this.btnMore) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder = EpisodeViewHolder(parent.inflate(R.layout.list_item_playlists_episode))

    fun setEpisodes(newData: List<PodcastEpisodeDomainModel>) {
        // The diff must be computed before the list is cleared, because its callbacks read the old
        // contents. Rows match by id and count as unchanged only when data-class equality holds.
        val diffResult = DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize() = episodes.size

                override fun getNewListSize() = newData.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    episodes[oldItemPosition].id == newData[newItemPosition].id

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    episodes[oldItemPosition] == newData[newItemPosition]
            })
        episodes.apply {
            clear()
            addAll(newData)
        }
        // The updates are dispatched after the swap, so item counts already match the new list
        // when notifications arrive.
        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
    }

    inner class EpisodeViewHolder(view: View) : BaseViewHolder<PodcastEpisodeDomainModel>(view)
}

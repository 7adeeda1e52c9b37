/*
 * ListAdapter for choosing episodes; it shows each episode's date, title and duration. Tapping a
 * row's select icon passes that episode to the callback. ListAdapter computes list changes with
 * the item callback given in the constructor.
 */
package h.a.a.a.a.f.n.selectepisodes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.navigation.BaseViewHolder
import com.minolix.app.prod.R
import app.extensions.inflate
import kotlinx.android.synthetic.main.list_item_select_episode.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectEpisodeAdapter(
    private val onEpisodeClick: (PodcastEpisodeDomainModel) -> kotlin.Unit,
) : ListAdapter<PodcastEpisodeDomainModel, SelectEpisodeAdapter.SelectEpisodeViewHolder>(object : DiffUtil.ItemCallback<PodcastEpisodeDomainModel>() {
    /**
     * The id alone decides whether two entries are the same episode, so it keeps row identity
     * across updates.
     */
    override fun areItemsTheSame(oldItem: PodcastEpisodeDomainModel, newItem: PodcastEpisodeDomainModel): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Only these four shown fields are compared. A change in any other field of the episode does
     * not rebind the row.
     */
    override fun areContentsTheSame(oldItem: PodcastEpisodeDomainModel, newItem: PodcastEpisodeDomainModel): Boolean {
        return oldItem.id == newItem.id &&
            oldItem.title == newItem.title &&
            oldItem.releasedAt == newItem.releasedAt &&
            oldItem.duration == newItem.duration
    }
}) {

    override fun onBindViewHolder(holder: SelectEpisodeViewHolder, position: Int) {
        val episode = getItem(position)
        holder.apply {
            // Formatting errors are logged at debug level and leave the text empty.
            tvDate.text = try {
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(episode.releasedAt))
            } catch (e: Exception) {
                timber.log.Timber.d(e)
                ""
            }
            tvEpisodeTitle.text = episode.title
            tvDuration.text = try {
                // For example, 7200 gives "02 hr 00 mins", and 59 gives "00 hr 00 mins" because
                // the remaining seconds are cut off.
                val h = episode.duration / 3600
                val m = (episode.duration - h * 3600) / 60
                "%02d hr %02d mins".format(h, m)
            } catch (e: Exception) {
                timber.log.Timber.d(e)
                ""
            }
            // Only the select icon reacts to taps; the row itself has no click listener.
            ivSelect.setOnClickListener { onEpisodeClick(episode) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectEpisodeViewHolder {
        return SelectEpisodeViewHolder(parent.inflate(R.layout.list_item_select_episode))
    }

    inner class SelectEpisodeViewHolder(view: View) : BaseViewHolder<PodcastEpisodeDomainModel>(view)

}

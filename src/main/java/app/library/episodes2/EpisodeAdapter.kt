/*
 * Lists podcast episodes. Each row shows the podcast title, the episode title, the author names,
 * the release date and the duration. Author names are joined with ", ", so "A" and "B" become "A,
 * B", and an empty author list gives an empty string. A row click passes the episode id to
 * onItemClick, which does nothing by default. Each bind attaches a new EpisodeClickListener, which
 * reaches that callback through the holder's adapter property. List updates are diffed by id first
 * and then by equality.
 */
package app.library.episodes2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflate
import app.data.model.podcast.PodcastEpisodeDomainModel
import com.minolix.app.prod.R
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EpisodeAdapter(
    val onItemClick: (String) -> Unit = NoOpStringClickAction
) : ListAdapter<PodcastEpisodeDomainModel, EpisodeAdapter.EpisodeViewHolder>(
    EpisodeDiffCallback()) {

    override fun onBindViewHolder(holder: EpisodeViewHolder, position: Int) {
        val episode = getItem(position)
        val itemView = holder.itemView

        // Set podcast title
        itemView.findViewById<TextView>(R.id.tvPodcastTitle).text = episode.podcastTitle

        // Set episode title
        itemView.findViewById<TextView>(R.id.tvEpisodeTitle).text = episode.title

        // Set authors
        itemView.findViewById<TextView>(R.id.tvAuthor).text = episode.authors
            .takeIf { it.isNotEmpty() }
            ?.map { it.name }
            ?.reduce { acc, name -> "$acc, $name" }
            ?: ""

        // Set date
        val date = Date(episode.releasedAt)
        // A new SimpleDateFormat is created on each bind. If formatting throws, the error is
        // logged and the date is left blank.
        itemView.findViewById<TextView>(R.id.tvDate).text = try {
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }

        // Set duration (seconds to hours:minutes)
        itemView.findViewById<TextView>(R.id.tvDuration).text = try {
            // Duration is split into whole hours and leftover minutes, and any remaining seconds
            // are dropped. For example, 3725 gives 1 hour, and the remaining 125 gives 2 minutes,
            // shown as "01 hr 02 mins".
            val hours = episode.duration / 3600
            val minutes = (episode.duration % 3600) / 60
            String.format("%02d hr %02d mins", hours, minutes)
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }

        // Set click listener
        itemView.setOnClickListener(EpisodeClickListener(holder, episode))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeViewHolder {
        val view = parent.inflate(R.layout.list_item_downloaded_episode)
        return EpisodeViewHolder(view)
    }

    /**
     * Exposes the enclosing adapter so EpisodeClickListener can call onItemClick without holding
     * its own reference to the adapter.
     */
    inner class EpisodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adapter: EpisodeAdapter
            get() = this@EpisodeAdapter
    }

    /**
     * Two entries are the same item when their ids match, and equals decides whether the row must
     * be rebound.
     */
    class EpisodeDiffCallback : DiffUtil.ItemCallback<PodcastEpisodeDomainModel>() {
        override fun areContentsTheSame(
            oldItem: PodcastEpisodeDomainModel,
            newItem: PodcastEpisodeDomainModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: PodcastEpisodeDomainModel,
            newItem: PodcastEpisodeDomainModel
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * The default onItemClick, which ignores the id.
     */
    object NoOpStringClickAction : (String) -> Unit {
        override fun invoke(it: String) {
            // no op
        }
    }
}

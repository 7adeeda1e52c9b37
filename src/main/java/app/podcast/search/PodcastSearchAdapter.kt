/*
 * Binds found PodcastSearchItem rows into one layout. ListAdapter diffs each new list through
 * ResultDiff, so only changed rows rebind. A row's type decides both its subtitle and which of the
 * two click callbacks it calls.
 */
package app.podcast.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.model.podcast.PodcastSearchItem
import app.data.model.podcast.SearchItemType
import app.extensions.inflate
import com.minolix.app.prod.R

/** Found channels and episodes; a tap opens the channel's or the episode's details. */
class PodcastSearchAdapter(
    private val onChannelClick: (String) -> Unit,
    private val onEpisodeClick: (String) -> Unit
) : ListAdapter<PodcastSearchItem, PodcastSearchAdapter.ResultViewHolder>(ResultDiff) {

    class ResultViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ResultViewHolder(parent.inflate(R.layout.list_item_podcast_search_result))

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = getItem(position)
        val isChannel = item.type == SearchItemType.PODCAST_CHANNEL
        holder.itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
        /**
         * A channel shows its authors' names joined by ", ", so authors A and B give "A, B". An
         * episode shows its podcast's title instead.
         */
        holder.itemView.findViewById<TextView>(R.id.tvSubtitle).text =
            if (isChannel) item.authors.joinToString(", ") { it.name } else item.podcastTitle
        holder.itemView.setOnClickListener {
            if (isChannel) onChannelClick(item.id) else onEpisodeClick(item.id)
        }
    }

    /**
     * Rows match only when both type and id are equal, so a channel and an episode sharing an id
     * stay separate rows. Contents compare with PodcastSearchItem's equals.
     */
    private object ResultDiff : DiffUtil.ItemCallback<PodcastSearchItem>() {
        override fun areItemsTheSame(oldItem: PodcastSearchItem, newItem: PodcastSearchItem) =
            oldItem.type == newItem.type && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PodcastSearchItem, newItem: PodcastSearchItem) = oldItem == newItem
    }
}

/*
 * Grid list adapter that shows subscribed podcast channels and reports taps back as podcast ids.
 * ListAdapter diffs each submitted list by item id and equality, then onBindViewHolder hands the
 * item to the bind extension, which fills cover, title, authors and likes and wires both click
 * listeners. The owner supplies the row-tap and delete-tap callbacks, and the parameterless
 * constructor falls back to the no-op listeners below.
 */
package app.library.podcast.channels

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.model.podcast.PodcastDetailsDomainModel
import app.extensions.inflate
import com.bumptech.glide.Glide
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_library_podcast_channel.view.*

class PodcastChannelAdapter(
        private val onItemClick: (String) -> Unit,
        private val onItemDeleteClick: (String) -> Unit
) : ListAdapter<PodcastDetailsDomainModel, PodcastChannelAdapter.ChannelViewHolder>(ChannelDiffCallback()) {

    // Rows render normally with this constructor, but taps on them have no effect.
    constructor() : this(ChannelClickListener.itemClickListener, ChannelClickListener.itemDeleteListener)

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val binding = parent.inflate(R.layout.list_item_library_podcast_channel)
        return ChannelViewHolder(binding)
    }

    private fun ChannelViewHolder.bind(item: PodcastDetailsDomainModel) {
        with(itemView) {
            with(item) {
                // The placeholder drawable shows until the cover from coverUrl has loaded.
                Glide.with(itemView).load(item.coverUrl).placeholder(R.drawable.ic_book_placeholder).into(imvCover)
                tvTitle.text = item.title
                // The empty check is needed because reduce throws on an empty list: authors A and
                // B give "A, B", and a single author gives just that name.
                tvAuthor.text = if (item.authors.isEmpty()) "" else item.authors.map { it.name }.reduce { result, authorName -> "$result, $authorName" }
                tvLikes.text = item.totalLikes.toString()

                // Listeners are set again on every bind, so a recycled row reports the id of the
                // item it now shows.
                imvDelete.setOnClickListener {
                    onItemDeleteClick(item.id)
                }

                setOnClickListener {
                    onItemClick(item.id)
                }
            }
        }
    }

    inner class ChannelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    class ChannelDiffCallback : DiffUtil.ItemCallback<PodcastDetailsDomainModel>() {

        /**
         * With the same id but any changed field, such as totalLikes, the row is rebound in place
         * instead of being removed and inserted.
         */
        override fun areContentsTheSame(oldItem: PodcastDetailsDomainModel, newItem: PodcastDetailsDomainModel)
                = oldItem == newItem

        override fun areItemsTheSame(oldItem: PodcastDetailsDomainModel, newItem: PodcastDetailsDomainModel)
                = oldItem.id == newItem.id
    }

    // No-op click handlers used by the parameterless constructor.
    private class ChannelClickListener private constructor(private val id: Int) : (String) -> Unit {

        companion object {

            val itemClickListener = ChannelClickListener(0)

            val itemDeleteListener = ChannelClickListener(1)
        }

        override fun invoke(itemId: String) {
            when (id) {
                0 -> {}
                1 -> {}
            }
        }
    }
}

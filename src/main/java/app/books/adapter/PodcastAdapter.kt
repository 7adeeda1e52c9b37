/*
 * Binds PodcastUiData rows into list_item_podcast views for a RecyclerView, showing title, author,
 * likes, a new badge and a cover loaded by Glide with the constructor's token. The owner fills
 * items, and taps hand podcastId to onClickListener.
 */
package app.books.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minolix.app.prod.R
import app.extensions.inflate
import app.util.setVisible
import app.model.ui.PodcastUiData
import app.navigation.BaseViewHolder
import kotlinx.android.synthetic.main.list_item_podcast.view.*

class PodcastAdapter(
    private val onClickListener: (String) -> Unit,
    private val token: String
) : RecyclerView.Adapter<PodcastAdapter.PodcastViewHolder>() {
    val items = mutableListOf<PodcastUiData>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: PodcastViewHolder,
        position: Int
    ) = holder.bind(items[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PodcastViewHolder = PodcastViewHolder(parent.inflate(R.layout.list_item_podcast))

    inner class PodcastViewHolder(view: View) : BaseViewHolder<PodcastUiData>(view) {
        override fun bind(item: PodcastUiData) = with(itemView) {
            tvTitle.text = item.title
            tvAuthor.text = item.author
            tvLikes.text = item.likes.toString()
            // A podcast counts as new when it was released within the last 86,400,000 ms (24
            // hours). Released an hour ago passes and released two days ago fails; a null
            // releasedAt becomes 0 and is never new.
            val isNew = System.currentTimeMillis() - 24 * 60 * 60 * 1000 < (item.releasedAt ?: 0L)
            tvNew.setVisible(isNew)

            Glide.with(this)
                .load(item.coverUrl?.let { it.toGlideUrl(token) })
                .placeholder(R.drawable.ic_book_placeholder)
                .into(ivBookCover)
            setOnClickListener {
                onClickListener(item.podcastId)
            }
        }
    }
}

/*
 * Shows audiobooks in a RecyclerView. The owner fills items, onCreateViewHolder inflates
 * list_item_book, and each holder's bind copies one BookUiData into the row. Cover images are
 * fetched through Glide with the token given to the constructor, and a tap passes the book's
 * bookId to onClickListener.
 */
package app.books.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.minolix.app.prod.R
import app.extensions.inflate
import app.util.setVisible
import app.model.ui.BookUiData
import app.navigation.BaseViewHolder
import kotlinx.android.synthetic.main.list_item_book.view.*

class AudioBookAdapter(
    val onClickListener: (String) -> Unit,
    private val token: String
) : RecyclerView.Adapter<AudioBookAdapter.AudioBookViewHolder>() {
    // Backing list read by getItemCount and onBindViewHolder. The adapter does not watch it, so
    // whoever changes it must call a notify method before the rows update.
    val items = mutableListOf<BookUiData>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AudioBookViewHolder, position: Int) = holder.bind(items[position])
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudioBookViewHolder {
        val view = parent.inflate(R.layout.list_item_book)
        return AudioBookViewHolder(view)
    }

    inner class AudioBookViewHolder(view: View) : BaseViewHolder<BookUiData>(view) {
        val adapter: AudioBookAdapter get() = this@AudioBookAdapter

        override fun bind(item: BookUiData) = with(itemView) {
            tvTitle.text = item.title
            tvAuthor.text = item.author
            tvFree.setVisible(item.isFree)
            tvLikes.text = item.likes.toString()
            // The cover request carries the user's access token as a header
            val glideUrl = item.coverUrl?.let {
                GlideUrl(
                    it,
                    LazyHeaders.Builder()
                        .addHeader("Access-Token", token)
                        .build()
                )
            }
            // Loading into ivBookCover replaces any earlier request on a recycled view. With no
            // cover URL the model is null and nothing is fetched.
            Glide.with(itemView)
                .load(glideUrl)
                .placeholder(R.drawable.ic_book_placeholder)
                .into(ivBookCover)

            // Set again on every bind so a recycled row reports its current item's id.
            setOnClickListener {
                onClickListener(item.bookId)
            }
        }
    }
}

/*
 * Shows books in a RecyclerView. Each row displays the title, the first author's name, a free
 * badge, the rating and the cover image. A click on the row or on its delete icon passes the
 * book's id to the matching constructor callback. Rows are matched by id and redrawn when their
 * content differs.
 */
package app.library.books

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.extensions.inflate
import app.util.setVisible
import app.data.model.BookDomainModel
import app.navigation.BaseViewHolder
import com.bumptech.glide.Glide
import com.minolix.app.prod.R

class BookAdapter(
    private val onBookClicked: (String) -> Unit,
    private val onDeleteClicked: (String) -> Unit,
    private val showDelete: Boolean
) : ListAdapter<BookDomainModel, BookAdapter.BookViewHolder>(BookDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        // BookViewHolder declares nothing of its own, so onBindViewHolder finds every view by id
        // on each bind.
        val view = parent.inflate(R.layout.list_item_library_book)
        return BookViewHolder(view)
    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val book = getItem(position)
        val itemView = holder.itemView
        itemView.findViewById<TextView>(R.id.tvTitle).text = book.title
        // Only the first author's name is shown.
        itemView.findViewById<TextView>(R.id.tvAuthor).text = book.authors.first().name
        itemView.findViewById<TextView>(R.id.tvFree).setVisible(book.isFree)
        itemView.findViewById<TextView>(R.id.tvLikes).text = book.rating.toString()
        // Listeners are replaced on every bind and capture this book's id, so a recycled row
        // reports the item it currently shows.
        itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener { onDeleteClicked(book.id) }
        // The showDelete constructor flag shows or hides the delete icon on all rows alike.
        itemView.findViewById<ImageView>(R.id.ivDelete).setVisible(showDelete)
        // Load the cover with a placeholder
        // A null cover URL is passed as an empty string. The placeholder drawable is set on the
        // next line.
        val request = Glide.with(itemView).asDrawable().load(book.coverUrl ?: "")
        request.placeholder(R.drawable.ic_book_placeholder)
            .into(itemView.findViewById<ImageView>(R.id.ivBookCover))
        itemView.setOnClickListener { onBookClicked(book.id) }
    }

    inner class BookViewHolder(view: View) : BaseViewHolder<BookDomainModel>(view)

    /**
     * Rows count as the same item when their ids match, and they are rebound only when equals
     * reports a difference.
     */
    class BookDiffCallback : DiffUtil.ItemCallback<BookDomainModel>() {

        override fun areContentsTheSame(oldItem: BookDomainModel, newItem: BookDomainModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: BookDomainModel,
            newItem: BookDomainModel
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * A callback that ignores the id, for a click parameter that needs no action.
     */
    object NoOpStringAction : (String) -> Unit {
        override fun invoke(it: String) {
            // no op
        }
    }
}

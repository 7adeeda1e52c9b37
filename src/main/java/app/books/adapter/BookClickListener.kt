/*
 * Forwards a click on a book row to the owning adapter's onClickListener with that book's bookId.
 */
package app.books.adapter

import android.view.View
import app.model.ui.BookUiData

class BookClickListener(
    private val holder: AudioBookAdapter.AudioBookViewHolder,
    private val book: BookUiData
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.adapter.onClickListener(book.bookId)
    }

}

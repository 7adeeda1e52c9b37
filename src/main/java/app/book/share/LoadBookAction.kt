/*
 * Zero-argument callback that reloads the stored book through the view model's loadBook.
 */
package app.book.share

import android.content.Context

class LoadBookAction(
    private val viewModel: BookDetailsViewModel,
    private val bookId: String,
    private val context: Context
) : () -> Unit {
    override fun invoke(): Unit = viewModel.loadBook(bookId, context)
}

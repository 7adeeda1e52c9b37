/*
 * Zero-argument callback that reloads the stored book by calling the view model's loadBook.
 */
package app.book.share

import android.content.Context

/**
 * Book refresher.
 */

class ReloadBookAction(
    private val viewModel: BookDetailsViewModel,
    private val bookId: String,
    private val context: Context
) : () -> Unit {
    override fun invoke(): Unit = viewModel.loadBook(bookId, context)
}

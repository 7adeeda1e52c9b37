/*
 * Zero-argument callback that calls the view model's loadBook with the stored id and context.
 */
package app.book.share

import android.content.Context

class LoadBookRetryAction(
    private val viewModel: BookDetailsViewModel,
    private val bookId: String,
    private val context: Context
) : () -> Unit {
    override fun invoke(): Unit = viewModel.loadBook(bookId, context)
}

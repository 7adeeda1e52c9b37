/*
 * Error callback that logs the throwable, then retries by calling the view model's loadBook for
 * the same book.
 */
package app.book.share

import android.content.Context
import timber.log.Timber

class LoadBookErrorLambda(
    private val viewModel: BookDetailsViewModel,
    private val bookId: String,
    private val context: Context
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
        viewModel.loadBook(bookId, context)
    }
}

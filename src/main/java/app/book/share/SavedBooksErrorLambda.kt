/*
 * Error callback for the saved-ids query; it only logs at debug level.
 */
package app.book.share

import timber.log.Timber

object SavedBooksErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable): Unit = Timber.d(throwable)
}

/*
 * Shared error callback that logs each Throwable at debug level through Timber.
 */
package app.books.feed

import timber.log.Timber

internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}

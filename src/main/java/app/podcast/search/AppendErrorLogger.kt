/*
 * Logs the given throwable at debug level through Timber.
 */
package app.podcast.search

import timber.log.Timber

object AppendErrorLogger : (Throwable) -> Unit {

    override fun invoke(data: Throwable) {
        Timber.d(data)
    }
}

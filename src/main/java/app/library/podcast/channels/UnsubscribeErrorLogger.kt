/*
 * Logs failed unsubscribe calls at debug level through Timber.
 */
package app.library.podcast.channels

import timber.log.Timber

internal object UnsubscribeErrorLogger : (Throwable) -> Unit {

    override fun invoke(origin: Throwable) {
        Timber.d(origin)
    }
}

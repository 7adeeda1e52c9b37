/*
 * Logs errors from the podcast event stream at debug level through Timber.
 */
package app.library.podcast.channels

import timber.log.Timber

internal object ChannelsErrorLogger : (Throwable) -> Unit {

    override fun invoke(origin: Throwable) {
        Timber.d(origin)
    }
}

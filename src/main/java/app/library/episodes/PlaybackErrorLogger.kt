/*
 * Logs playback errors at debug level through Timber and does nothing more.
 */
package app.library.episodes

import timber.log.Timber

object PlaybackErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}

/*
 * Logs the throwable at debug level through Timber and does nothing else with it.
 */
package app.chapters

import timber.log.Timber

object PlaybackErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Timber.d(throwable)
    }
}

/*
 * Error callback for note deletion that logs the throwable through Timber.
 */
package app.podcast.notes

import timber.log.Timber

object LogDeleteErrorAction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Timber.e(p1)
}

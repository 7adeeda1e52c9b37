/*
 * An error callback for playlist deletion that only writes the throwable to Timber's debug log.
 */
package app.playlist.detail

import timber.log.Timber

internal object LogDeleteErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}

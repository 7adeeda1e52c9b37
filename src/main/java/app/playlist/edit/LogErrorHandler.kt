/*
 * An error callback for the edit package that only logs to Timber.
 */
package app.playlist.edit

import timber.log.Timber

internal object LogErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        Timber.d(it)
    }
}

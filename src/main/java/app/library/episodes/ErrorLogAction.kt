/*
 * Error callback that logs the throwable at debug level through Timber.
 */
package app.library.episodes

import timber.log.Timber

object ErrorLogAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}

/*
 * Logs a throwable at debug level through Timber and does nothing else.
 */
package app.library.episodes

import timber.log.Timber

object ErrorLogFunction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}

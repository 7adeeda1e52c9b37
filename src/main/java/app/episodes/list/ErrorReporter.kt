/*
 * Logs any given throwable at debug level through Timber.
 */
package app.episodes.list

import timber.log.Timber

object ErrorReporter : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.d(e)
    }

}

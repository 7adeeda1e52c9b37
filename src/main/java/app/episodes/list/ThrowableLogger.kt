/*
 * Passes each throwable to Timber as a debug log entry.
 */
package app.episodes.list

import timber.log.Timber

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.d(e)
    }

}

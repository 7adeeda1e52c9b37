/*
 * Function that logs each given throwable at debug level through Timber.
 */
package app.navigation

import timber.log.Timber

object ThrowableLogger : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Timber.d(p1)
    }
}

/*
 * Error callback that only logs the throwable at debug level.
 */
package app.book.share

import timber.log.Timber

object CreditsErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable): Unit = Timber.d(throwable)
}

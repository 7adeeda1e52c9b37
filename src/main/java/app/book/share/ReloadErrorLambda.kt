/*
 * Error callback whose only effect is logging the throwable at debug level.
 */
package app.book.share

import timber.log.Timber

object ReloadErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable): Unit = Timber.d(throwable)
}

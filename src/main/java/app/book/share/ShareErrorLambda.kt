/*
 * Error callback that does nothing beyond logging the throwable at debug level.
 */
package app.book.share

import timber.log.Timber

object ShareErrorLambda : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable): Unit = Timber.d(throwable)
}

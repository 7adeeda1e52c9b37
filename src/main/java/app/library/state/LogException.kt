/*
 * Callback that logs any Throwable it receives through Timber at debug level.
 */
package app.library.state

object LogException : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        timber.log.Timber.d(throwable)
    }
}

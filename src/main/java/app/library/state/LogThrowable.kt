/*
 * Logs the given Throwable through Timber at debug level, like LogException.
 */
package app.library.state

object LogThrowable : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        timber.log.Timber.d(t)
    }
}

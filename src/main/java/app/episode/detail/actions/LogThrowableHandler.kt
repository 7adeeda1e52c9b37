/*
 * Error callback that logs the throwable at debug level and does nothing else with it.
 */
package app.episode.detail.actions

object LogThrowableHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        timber.log.Timber.d(error)
    }
}

/*
 * Error callback that only logs the throwable through Timber at debug level.
 */
package app.episode.detail.actions

object LogFailureHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        timber.log.Timber.d(error)
    }
}

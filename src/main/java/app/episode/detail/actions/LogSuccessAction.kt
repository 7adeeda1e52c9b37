/*
 * Completion callback that only logs a fixed success message at debug level.
 */
package app.episode.detail.actions

object LogSuccessAction : () -> Unit {
    override fun invoke() {
        timber.log.Timber.d("success")
    }
}

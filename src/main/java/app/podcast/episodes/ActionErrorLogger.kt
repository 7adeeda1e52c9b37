/*
 * Error callback that logs each throwable at debug level through Timber.
 */
package app.podcast.episodes

object ActionErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        timber.log.Timber.d(throwable)
    }

}

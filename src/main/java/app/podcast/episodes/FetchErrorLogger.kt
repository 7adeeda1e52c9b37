/*
 * Error callback logging each throwable at debug level through Timber.
 */
package app.podcast.episodes

object FetchErrorLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        timber.log.Timber.d(throwable)
    }

}

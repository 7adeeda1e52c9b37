/*
 * Logs page-load failures at debug level through Timber.
 */
package app.episodes.list.paging

import timber.log.Timber

object PageLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Timber.d(e)
    }

}

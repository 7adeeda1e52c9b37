/*
 * Logs any received throwable at debug level through Timber.
 */
package app.search.filter

import timber.log.Timber

object ErrorLogger : (Throwable) -> Unit {

    override fun invoke(input: Throwable) {
        Timber.d(input)
    }
}

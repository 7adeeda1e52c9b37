/*
 * Writes each received throwable to Timber's debug log, nothing else.
 */
package app.search.filter

import timber.log.Timber

object ThrowableLogger : (Throwable) -> Unit {

    override fun invoke(input: Throwable) {
        Timber.d(input)
    }
}

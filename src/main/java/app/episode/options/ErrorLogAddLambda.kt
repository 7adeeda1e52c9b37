/*
 * Add-to-library error callback: logs the throwable at debug level only.
 */
package app.episode.options

import timber.log.Timber

internal object ErrorLogAddLambda: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
       Timber.d(t)
    }
}

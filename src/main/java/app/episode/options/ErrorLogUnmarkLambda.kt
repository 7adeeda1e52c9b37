/*
 * Error callback for the unmark chain: logs at debug level only.
 */
package app.episode.options

import timber.log.Timber

internal object ErrorLogUnmarkLambda: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.d(t)
    }
}

/*
 * Error callback for the delete chain: logs at debug level only.
 */
package app.episode.options

import timber.log.Timber

internal object ErrorLogRemoveLambda: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.d(t)
    }
}

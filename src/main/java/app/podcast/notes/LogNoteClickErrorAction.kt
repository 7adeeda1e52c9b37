/*
 * Error callback for loading a clicked note's episode; it logs through Timber.
 */
package app.podcast.notes

import timber.log.Timber

object LogNoteClickErrorAction : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Timber.e(p1)
}

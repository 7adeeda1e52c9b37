/*
 * Predicate matching download progress items whose urlOrId equals the given episode id.
 */
package app.episode.detail.actions

import app.download.state.FileDownloadingProgress
import java.util.function.Predicate

class EpisodeIdPredicate<T>(private val episodeId: String) : Predicate<T> {
    override fun test(t: T): Boolean {
        // Any item that isn't a FileDownloadingProgress fails this cast with ClassCastException.
        return (t as FileDownloadingProgress).urlOrId == episodeId
    }
}

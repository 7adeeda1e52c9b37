/*
 * Predicate matching download progress items whose urlOrId equals the url of the given
 * FileBoxRecord; items of any other type fail the cast with ClassCastException.
 */
package app.episode.detail.actions

import app.download.state.FileDownloadingProgress
import app.download.task.FileBoxRecord
import java.util.function.Predicate

class SameEpisodePredicate<T>(private val episode: FileBoxRecord) : Predicate<T> {
    override fun test(t: T): Boolean {
        return (t as FileDownloadingProgress).urlOrId == episode.url
    }
}

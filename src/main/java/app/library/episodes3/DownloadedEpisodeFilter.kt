/*
 * Passes only episodes whose isDownloaded flag is true, for use as an RxJava filter.
 */
package app.library.episodes3

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.functions.Predicate

object DownloadedEpisodeFilter : Predicate<PodcastEpisodeDomainModel> {
    override fun test(t: PodcastEpisodeDomainModel): Boolean {
        return t.isDownloaded
    }
}

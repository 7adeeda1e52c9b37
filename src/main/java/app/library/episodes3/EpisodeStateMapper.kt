/*
 * Fills in an episode's isDownloaded and isPlayed flags by zipping two lookups with the episode
 * itself, returned as a one-item Observable.
 */
package app.library.episodes3

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleJust

class EpisodeStateMapper(val dependencies: EpisodeDependencies) : Function<PodcastEpisodeDomainModel, Observable<PodcastEpisodeDomainModel>> {
    override fun apply(t: PodcastEpisodeDomainModel): Observable<PodcastEpisodeDomainModel> {
        // Zip emits only after both lookups succeed, then EpisodeFlagsCombiner copies the episode
        // with their results; an error in either lookup fails the stream.
        return Single.zip(
            dependencies.filesDownloadManager.downloadBook(t.audioUrl),
            dependencies.playerStateRepository.isPlayed(t.id),
            SingleJust<PodcastEpisodeDomainModel>(t),
            EpisodeFlagsCombiner
        ).toObservable()
    }
}

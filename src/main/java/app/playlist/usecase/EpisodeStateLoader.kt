/*
 * Maps one episode to a one-item Observable of that episode with its downloaded and played flags
 * filled in. It zips the download check, the played lookup and the episode itself through
 * EpisodeDownloadStateMerger.
 */
package app.playlist.usecase

import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function

class EpisodeStateLoader(val useCase: GetPlaylistEpisodesUseCase) : Function<PodcastEpisodeDomainModel, Observable<PodcastEpisodeDomainModel>> {

    override fun apply(episode: PodcastEpisodeDomainModel): Observable<PodcastEpisodeDomainModel> {
        val downloadedSingle = useCase.filesDownloadManager.downloadBook(episode.audioUrl)
        val playedSingle = useCase.playerStateRepository.isPlayed(episode.id)
        val episodeSingle = Single.just(episode)
        // Zip order matches the merger's parameters: downloaded, played, then episode.
        val mergedSingle = Single.zip<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel>(downloadedSingle, playedSingle, episodeSingle, EpisodeDownloadStateMerger)
        return mergedSingle.toObservable()
    }
}

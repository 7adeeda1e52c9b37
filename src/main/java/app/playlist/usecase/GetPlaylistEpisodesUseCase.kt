/*
 * Loads one page of playlist episodes and fills in each episode's downloaded and played flags
 * before returning the list.
 */
package app.playlist.usecase

import app.account.FileBoxManager
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.player.state2.PlayerStateRepository
import app.playlist.repository.PlaylistRepository
import io.reactivex.Single
import io.reactivex.functions.Function

class GetPlaylistEpisodesUseCase(val episodesRepository: PlaylistRepository, val filesDownloadManager: FileBoxManager,
val playerStateRepository: PlayerStateRepository) {

    /**
     * fromDate is passed as the page number; each call asks for at most 10 episodes.
     */
    fun loadEpisodes(playlistId: String, fromDate: Int): Single<List<PodcastEpisodeDomainModel>> =
            episodesRepository.loadEpisodes(playlistId, page = fromDate, limit = 10)
            .flattenAsObservable(EpisodeListPassThrough)
            .concatMap {
                Single.zip<Boolean, Boolean, PodcastEpisodeDomainModel, PodcastEpisodeDomainModel>(
                        filesDownloadManager.downloadBook(it.audioUrl),
                        playerStateRepository.isPlayed(it.id),
                        Single.just(it),
                        EpisodeDetailsMerger
                ).toObservable()
            }
            .toList()

    /**
     * Identity function needed because flattenAsObservable requires a mapper to an Iterable.
     */
    object EpisodeListPassThrough : Function<List<PodcastEpisodeDomainModel>, List<PodcastEpisodeDomainModel>> {
        override fun apply(list: List<PodcastEpisodeDomainModel>) = list
    }
}

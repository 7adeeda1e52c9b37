/*
 * Loads a page of a podcast's episodes and marks each one with its downloaded and played flags.
 * flattenAsObservable with EpisodeListIdentity splits the page into single episodes. Each episode
 * is zipped with its FileBoxManager.downloadBook and PlayerStateRepository.isPlayed results
 * through EpisodeFlagsCombiner, and toList gathers the results back into one Single.
 */
package app.podcast.usecase

import app.account.FileBoxManager
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.player.state2.PlayerStateRepository
import app.podcast.episode.PodcastEpisodesSource
import io.reactivex.Single

class EpisodesListLoader(
    val episodesRepository: PodcastEpisodesSource,
    val filesDownloadManager: FileBoxManager,
    val playerStateRepository: PlayerStateRepository
) {

    fun loadEpisodes(
        podcastId: String,
        pageNum: Int,
        pageSize: Int
    ): Single<List<PodcastEpisodeDomainModel>> {
        return episodesRepository
            .loadEpisodes(
                podcastId = podcastId,
                page = pageNum,
                size = pageSize
            )
            .flattenAsObservable(EpisodeListIdentity)
            .concatMap { episode ->
                val isDownloaded = filesDownloadManager.downloadBook(episode.audioUrl)
                val isPlayed = playerStateRepository.isPlayed(episode.id)
                // concatMap subscribes to one episode's zip at a time, so the list keeps the page
                // order. An empty page yields an empty list, and any failing flag lookup fails the
                // whole list.
                return@concatMap Single.zip(
                    isDownloaded,
                    isPlayed,
                    Single.just(episode),
                    EpisodeFlagsCombiner
                ).toObservable()
            }
            .toList()
    }
}

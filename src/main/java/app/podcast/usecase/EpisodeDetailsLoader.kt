/*
 * Fetches one episode and returns it with its downloaded and played flags filled in. The episode
 * Single from PodcastEpisodesSource feeds flatMap. That step builds one Single from
 * FileBoxManager.downloadBook on the episode's audio URL and one from
 * PlayerStateRepository.isPlayed, then zips both with the episode through EpisodeFlagsMerger.
 */
package app.podcast.usecase

import app.account.FileBoxManager
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.player.state2.PlayerStateRepository
import app.podcast.episode.PodcastEpisodesSource
import io.reactivex.Single

class EpisodeDetailsLoader(
    val episodesRepository: PodcastEpisodesSource,
    val filesDownloadManager: FileBoxManager,
    val playerStateRepository: PlayerStateRepository
) {

    fun loadEpisodeDetails(episodeId: String): Single<PodcastEpisodeDomainModel> {
        return episodesRepository
            .getEpisode(
                episodeId = episodeId
            )
            .flatMap { episode ->
                val isDownloaded = filesDownloadManager.downloadBook(episode.audioUrl)
                val isPlayed = playerStateRepository.isPlayed(episodeId)
                // zip emits only after all three values arrive, so if either flag source fails,
                // the whole result fails rather than returning the episode without flags.
                Single.zip(
                    isDownloaded,
                    isPlayed,
                    Single.just(episode),
                    EpisodeFlagsMerger
                )
            }
    }
}

/*
 * Starts playback of a podcast's episodes inside a deferred Completable. It builds a
 * PagedEpisodeNavigator whose PodcastEpisodePageSource uses podcastId and EpisodesListLoader,
 * saves the session as PODCAST data, and then passes the navigator to the PlayerController.
 */
package app.player.state

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.episodes.list.paging.PagedEpisodeNavigator
import app.episodes.list.paging.PodcastEpisodePageSource
import app.podcast.usecase.EpisodesListLoader
import com.minolix.app.data.model.local.player.PlayerDataSourceModel
import com.minolix.app.data.model.local.player.PlayerEpisodeDataType
import io.reactivex.Completable

class PlayPodcastUseCase(
    private val playerManager: PlayerController,
    private val lastPlayedManager: PlayerStorage,
    private val getEpisodesUseCase: EpisodesListLoader,
    private val collectEpisodePlayerDataUseCase: EpisodePlayerCollector
) {

    /**
     * isPause defaults to false, so callers that omit it pass false to setDataSource.
     */
    fun playPodcastEpisodes(
        podcastId: String,
        initialEpisode: PodcastEpisodeDomainModel,
        episodes: List<PodcastEpisodeDomainModel>,
        isPause: Boolean = false
    ): Completable {
        return Completable.fromCallable {
            val dataSource = PagedEpisodeNavigator(
                initialEpisode = initialEpisode,
                initialListOfEpisodes = episodes,
                episodeListUseCase = PodcastEpisodePageSource(
                    podcastId = podcastId,
                    getEpisodesUseCase = getEpisodesUseCase
                ),
                collectDataUseCase = collectEpisodePlayerDataUseCase
            )

            // The arguments are positional: podcastId, then null for the second field, then the
            // episode, the list and the type. Reordering the model's constructor parameters would
            // shift them without a compile error wherever the types still match.
            lastPlayedManager.savePlayerData(
                PlayerDataSourceModel(
                    podcastId,
                    null,
                    initialEpisode,
                    episodes,
                    PlayerEpisodeDataType.PODCAST
                )
            )
            // An exception from saving stops execution before this call and surfaces as the
            // Completable's error.
            playerManager.setDataSource(dataSource, isPause)
        }
    }
}

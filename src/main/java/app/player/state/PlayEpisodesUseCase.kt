/*
 * Starts playback of a fixed episode list. On subscription it builds a PagedEpisodeNavigator over
 * the given episodes, saves the list as last-played data of type DOWNLOAD, and then hands the
 * navigator to the PlayerController.
 */
package app.player.state

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.episodes.list.paging.EmptyEpisodePageSource
import app.episodes.list.paging.PagedEpisodeNavigator
import com.minolix.app.data.model.local.player.PlayerDataSourceModel
import com.minolix.app.data.model.local.player.PlayerEpisodeDataType
import io.reactivex.Completable

class PlayEpisodesUseCase(
    private val playerManager: PlayerController,
    private val collectEpisodePlayerDataUseCase: EpisodePlayerCollector,
    private val lastPlayedManager: PlayerStorage
) {

    fun playEpisodes(
        initialEpisode: PodcastEpisodeDomainModel,
        episodes: List<PodcastEpisodeDomainModel>,
        isPause: Boolean
    ): Completable {
        // fromCallable defers all work until subscription, and an exception from saving or from
        // setting the source becomes the Completable's error.
        return Completable.fromCallable {
            val dataSource = PagedEpisodeNavigator(
                initialEpisode = initialEpisode,
                initialListOfEpisodes = episodes,
                episodeListUseCase = EmptyEpisodePageSource(),
                collectDataUseCase = collectEpisodePlayerDataUseCase
            )
            // Saving runs before setDataSource, so if saving throws, the player is never given the
            // new source.
            lastPlayedManager.savePlayerData(
                PlayerDataSourceModel(
                    initialEpisode = initialEpisode,
                    episodes = episodes,
                    episodeType = PlayerEpisodeDataType.DOWNLOAD
                )
            )
            playerManager.setDataSource(dataSource, isPause)
        }
    }


}

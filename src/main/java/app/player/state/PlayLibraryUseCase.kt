/*
 * Starts playback of library episodes in the same order as PlayEpisodesUseCase. Further episodes
 * come through a LibraryEpisodePageSource backed by LibraryEpisodesLoader, and the session is
 * saved as LIBRARY data.
 */
package app.player.state

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.episodes.list.paging.LibraryEpisodePageSource
import app.episodes.list.paging.PagedEpisodeNavigator
import app.library.items.LibraryEpisodesLoader
import com.minolix.app.data.model.local.player.PlayerDataSourceModel
import com.minolix.app.data.model.local.player.PlayerEpisodeDataType
import io.reactivex.Completable

class PlayLibraryUseCase(
    private val playerManager: PlayerController,
    private val getLibraryEpisodesUseCase: LibraryEpisodesLoader,
    private val collectEpisodePlayerDataUseCase: EpisodePlayerCollector,
    private val lastPlayedManager: PlayerStorage
) {

    fun playLibraryEpisodes(
        initialEpisode: PodcastEpisodeDomainModel,
        episodes: List<PodcastEpisodeDomainModel>,
        isPause: Boolean
    ): Completable {
        return Completable.fromCallable {
            // The navigator begins at initialEpisode within the passed list. It receives the
            // EpisodePlayerCollector, whose collectEpisodePlayerState builds a PlayerInfo for an
            // episode.
            val dataSource = PagedEpisodeNavigator(
                initialEpisode = initialEpisode,
                initialListOfEpisodes = episodes,
                episodeListUseCase = LibraryEpisodePageSource(getLibraryEpisodesUseCase),
                collectDataUseCase = collectEpisodePlayerDataUseCase
            )

            // The saved model stores the starting episode and the list with type LIBRARY, which
            // marks this last-played session apart from podcast and download sessions.
            lastPlayedManager.savePlayerData(
                PlayerDataSourceModel(
                    initialEpisode = initialEpisode,
                    episodes = episodes,
                    episodeType = PlayerEpisodeDataType.LIBRARY
                )
            )

            // Runs last, after the navigator exists and the session is saved; isPause is forwarded
            // unchanged.
            playerManager.setDataSource(dataSource, isPause)
        }
    }

}

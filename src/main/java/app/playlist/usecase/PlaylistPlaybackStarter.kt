/*
 * Starts playback of a playlist. On subscribe, it builds a paged navigator from the given episodes
 * and a page source over playlistId and GetPlaylistEpisodesUseCase. It then saves the playlist id
 * and episodes as PLAYLIST player data and hands the navigator to the player.
 */
package app.playlist.usecase

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.episodes.list.paging.PagedEpisodeNavigator
import app.episodes.list.paging.PlaylistEpisodePageSource
import app.player.state.EpisodePlayerCollector
import com.minolix.app.data.model.local.player.PlayerDataSourceModel
import com.minolix.app.data.model.local.player.PlayerEpisodeDataType
import io.reactivex.Completable

class PlaylistPlaybackStarter(val playerManager: PlayerController, val getPlaylistEpisodesUseCase: GetPlaylistEpisodesUseCase, val collectEpisodePlayerDataUseCase: EpisodePlayerCollector, val lastPlayedManager: PlayerStorage) {

    fun playPlaylist(playlistId: String, initialEpisode: PodcastEpisodeDomainModel, episodes: List<PodcastEpisodeDomainModel>, isPause: Boolean): Completable {
        // Nothing runs until subscription; an exception from any step ends the Completable with an
        // error and skips the later steps.
        return Completable.fromCallable {
            val episodeNavigator = PagedEpisodeNavigator(initialEpisode, episodes, PlaylistEpisodePageSource(playlistId, getPlaylistEpisodesUseCase), collectEpisodePlayerDataUseCase)
            // Unlike the CREATE_PLAYLIST case, the saved data also records playlistId alongside
            // the initial episode and list.
            lastPlayedManager.savePlayerData(PlayerDataSourceModel(episodeType = PlayerEpisodeDataType.PLAYLIST, playlistId = playlistId, initialEpisode = initialEpisode, episodes = episodes))
            playerManager.setDataSource(episodeNavigator, isPause)
        }
    }
}

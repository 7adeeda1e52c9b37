/*
 * Starts playback of a fixed episode list. On subscribe, it builds a navigator over the episodes
 * and saves them as CREATE_PLAYLIST player data. It then hands the navigator to the player.
 */
package app.playlist.usecase

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.episodes.list.paging.ListEpisodeNavigator
import app.player.state.EpisodePlayerCollector
import com.minolix.app.data.model.local.player.PlayerDataSourceModel
import com.minolix.app.data.model.local.player.PlayerEpisodeDataType
import io.reactivex.Completable

class EpisodePlaybackStarter(val playerManager: PlayerController, val collectEpisodePlayerDataUseCase: EpisodePlayerCollector, val lastPlayedManager: PlayerStorage) {

    fun playEpisodes(initialEpisode: PodcastEpisodeDomainModel, episodes: List<PodcastEpisodeDomainModel>, isPause: Boolean): Completable {
        // Nothing runs until the Completable is subscribed; an exception from any step ends it
        // with an error and skips the remaining steps.
        return Completable.fromCallable {
            val episodeNavigator = ListEpisodeNavigator(initialEpisode, episodes, collectEpisodePlayerDataUseCase)
            // The stored data keeps the initial episode and the full list, not the navigator.
            lastPlayedManager.savePlayerData(PlayerDataSourceModel(episodeType = PlayerEpisodeDataType.CREATE_PLAYLIST, initialEpisode = initialEpisode, episodes = episodes))
            playerManager.setDataSource(episodeNavigator, isPause)
        }
    }
}

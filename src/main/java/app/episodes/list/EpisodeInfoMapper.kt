package app.episodes.list

import h.a.a.b.d.playback.PlayerInfo
import app.domain.models.player.mediaitem.ItemPodcastEpisode
import io.reactivex.functions.Function

/**
 * Restarts an episode from 0 ms by clearing watchedDuration. Other item types throw
 * ClassCastException.
 */
class EpisodeInfoMapper : Function<PlayerInfo, PlayerInfo> {
    override fun apply(info: PlayerInfo): PlayerInfo {
        val item = info.playedItem as ItemPodcastEpisode
        val updatedPlayerState = item.playerState.copy(
            watchedDuration = 0L
        )
        return info.copy(playedItem = item.copy(playerState = updatedPlayerState))
    }

    companion object {
        val INSTANCE = EpisodeInfoMapper()
    }
}

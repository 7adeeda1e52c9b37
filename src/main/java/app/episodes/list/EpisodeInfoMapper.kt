package app.episodes.list

import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import io.reactivex.functions.Function

/**
 * Restarts an episode from 0 ms by clearing positionInWindow. Other item types throw
 * ClassCastException.
 */
class EpisodeInfoMapper : Function<PlayerInfo, PlayerInfo> {
    override fun apply(info: PlayerInfo): PlayerInfo {
        val item = info.playedItem as ItemPodcastEpisode
        val updatedPlayerState = item.cachedPlayerState.copy(
            positionInWindow = 0L
        )
        return info.copy(playedItem = item.copy(cachedPlayerState = updatedPlayerState))
    }

    companion object {
        val INSTANCE = EpisodeInfoMapper()
    }
}

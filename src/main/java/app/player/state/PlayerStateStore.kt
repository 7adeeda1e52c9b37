package app.player.state

import app.player.state2.PlayerStateRepository
import io.reactivex.Completable

/**
 * Marks episodes as played for the player (PlayerEventListener, at the end of an episode).
 */
class PlayerStateStore(private val playerStateRepository: PlayerStateRepository) {

    fun markEpisodeAsPlayed(episodeId: String): Completable = playerStateRepository.markPlayed(episodeId)
}

/*
 * Holds a PlayerStateRepository, which EpisodePlayerCollector reads directly to fetch episode
 * state.
 */
package app.player.state

import app.player.state2.PlayerStateRepository

class GetEpisodePlayerStateUseCase(val playerStateRepo: PlayerStateRepository) {
}

package app.player.state

import app.player.state2.PlayerStateRepository

/**
 * Holds a PlayerStateRepository and exposes no members.
 */
class PlayerStateStore(private val playerStateRepository: PlayerStateRepository) {

}

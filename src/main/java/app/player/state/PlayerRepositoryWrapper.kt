/*
 * Holds a PlayerStateRepository reference and declares no behavior of its own.
 */
package app.player.state

import app.player.state2.PlayerStateRepository

class PlayerRepositoryWrapper(val playerStateRepository: PlayerStateRepository)

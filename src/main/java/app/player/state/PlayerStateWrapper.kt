/*
 * Stores a PlayerStateRepository reference and adds no logic of its own.
 */
package app.player.state

import app.player.state2.PlayerStateRepository

class PlayerStateWrapper(val playerStateRepository: PlayerStateRepository)

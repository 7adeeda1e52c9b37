/*
 * Keeps a PlayerStateRepository reference and declares no operations of its own.
 */
package app.player.state

import app.player.state2.PlayerStateRepository

class StateRepositoryWrapper(val playerStateRepository: PlayerStateRepository)

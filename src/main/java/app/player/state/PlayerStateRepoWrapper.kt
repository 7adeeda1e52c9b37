/*
 * Only carries a PlayerStateRepository; no methods are declared here.
 */
package app.player.state

import app.player.state2.PlayerStateRepository

class PlayerStateRepoWrapper(val playerStateRepository: PlayerStateRepository)

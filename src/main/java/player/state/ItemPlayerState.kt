/*
 * Ties a PlayerState snapshot to the id of one item.
 */
package player.state

data class ItemPlayerState(
    val state: PlayerState,
    val itemId: String
)

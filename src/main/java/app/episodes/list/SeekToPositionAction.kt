/*
 * Passes each received position to the player's updatePosition.
 */
package app.episodes.list

internal class SeekToPositionAction(val player: PlayerController) : ((Long) -> Unit) {
    override fun invoke(position: Long) {
        player.updatePosition(position)
    }
}

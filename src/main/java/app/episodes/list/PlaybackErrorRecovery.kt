/*
 * Error handler that stops the player, seeks to 0, reports the resulting position and saves the
 * current item.
 */
package app.episodes.list

internal class PlaybackErrorRecovery(private val player: PlayerController) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        player.stop()
        player.seekTo(0)
        player.updatePosition(player.player.currentPosition)
        player.savePlayedItem(player.currentMediaItem)
    }
}

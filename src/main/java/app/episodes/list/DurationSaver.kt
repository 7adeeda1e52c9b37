package app.episodes.list

import io.reactivex.functions.Consumer

/**
 * Saves the played state of the current item whenever the player reports state 3.
 */
internal class DurationSaver(private val player: PlayerController) : Consumer<Long> {
    /**
     * Throws if no current media item is set while the state check passes.
     */
    override fun accept(playerPosition: Long) {
        if (player.player.j() == 3) {
            player.stateSaver.savePlayedState(requireNotNull(player.currentMediaItem), player.player.w(),
                    playerPosition, null)
        }
    }
}

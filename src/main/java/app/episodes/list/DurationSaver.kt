package app.episodes.list

import com.google.android.exoplayer2.Player
import io.reactivex.functions.Consumer

/**
 * Saves the played state of the current item whenever the player reports STATE_READY.
 */
internal class DurationSaver(private val player: PlayerController) : Consumer<Long> {
    /**
     * Throws if no current media item is set while the state check passes.
     */
    override fun accept(playerPosition: Long) {
        if (player.player.playbackState == Player.STATE_READY) {
            player.stateSaver.save(requireNotNull(player.currentMediaItem), player.player.currentWindowIndex,
                    playerPosition, null)
        }
    }
}

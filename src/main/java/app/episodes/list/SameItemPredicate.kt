package app.episodes.list

import h.a.a.b.d.playback.PlayerInfo
import io.reactivex.functions.Predicate

internal class SameItemPredicate(private val player: PlayerController) : Predicate<PlayerInfo> {

    /**
     * When both items are null, type and id both match, so the info is filtered out.
     */
    override fun test(playerInfo: PlayerInfo): Boolean {
        // Passes only info about an item other than the current one
        return (playerInfo.playedItem?.type != player.currentMediaItem?.type ||
                playerInfo.playedItem?.id != player.currentMediaItem?.id)
    }
}

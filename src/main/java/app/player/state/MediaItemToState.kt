/*
 * Wraps each playback item in a PlayerInfo, carrying the paused flag through as
 * isInternetConnected.
 */
package app.player.state

import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.PlaybackItem
import io.reactivex.functions.Function

class MediaItemToState(val paused: Boolean) : Function<PlaybackItem, PlayerInfo> {

    override fun apply(playerMediaItem: PlaybackItem) = PlayerInfo(isInternetConnected = paused, playedItem = playerMediaItem)
}

/*
 * Shared fields that PlayerInfo reads from any played item, whether book, sample or episode.
 */
package h.a.a.b.d.playback.item

import h.a.a.b.d.playback.ItemType
import player.state.PlayerState

interface PlaybackItem {
    val id: String
    val type: ItemType
    val coverUrl: String?
    val title: String
    val cachedPlayerState: PlayerState
}

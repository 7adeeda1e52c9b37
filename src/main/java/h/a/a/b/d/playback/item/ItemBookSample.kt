/*
 * Playable sample of a book with its own title and an optional sample URL, reported as type
 * BOOK_SAMPLE.
 */
package h.a.a.b.d.playback.item

import h.a.a.b.d.playback.ItemType
import player.state.PlayerState

data class ItemBookSample(
    override val id: String,
    override val coverUrl: String?,
    override val title: String,
    override val cachedPlayerState: PlayerState,
    val sampleUrl: String?,
) : PlaybackItem {
    override val type: ItemType get() = ItemType.BOOK_SAMPLE
}

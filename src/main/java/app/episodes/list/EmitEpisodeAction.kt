/*
 * Records the currently played item as the last played one by its id and type; throws if no item
 * is playing.
 */
package app.episodes.list

import h.a.a.b.d.playback.item.PlaybackItem
import h.a.a.b.d.playback.ItemReference

class EmitEpisodeAction(private val state: PlayerStateSaver) : () -> Unit {
    override fun invoke() {
        val item: PlaybackItem = requireNotNull(state.playedMediaItem)
        state.lastPlayedManager.saveLastPlayedItem(ItemReference(item.id, item.type))
    }
}

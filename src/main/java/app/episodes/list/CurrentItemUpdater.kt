/*
 * Stores the played item of each received PlayerInfo as the saver's playedMediaItem.
 */
package app.episodes.list

import h.a.a.b.d.playback.PlayerInfo

internal class CurrentItemUpdater(private val playbackRepository: PlayerStateSaver) : ((PlayerInfo) -> Unit) {

    override fun invoke(item: PlayerInfo) {
        playbackRepository.playedMediaItem = item.playedItem
    }
}

/*
 * Forwards each PlayerInfo to PlayerInfoState, emits the played title on StringEvents, then syncs
 * the current index from the data source.
 */
package app.episodes.list

import h.a.a.b.d.playback.PlayerInfo
import app.events.PlayerInfoState
import app.events.StringEvents

internal class ItemTitleHandler(private val player: PlayerController) : ((PlayerInfo) -> Unit) {
    override fun invoke(it: PlayerInfo) {
        PlayerInfoState.updateInfo(it)
        // Throws on a missing item or title, which also skips the index update below.
        StringEvents.values.onNext(requireNotNull(it.playedItem?.title))
        val dataSource = player.dataSource
        if (dataSource != null) {
            player.currentIndexLiveData.value = dataSource.getPosition()
        }
    }
}

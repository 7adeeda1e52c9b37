/*
 * Publishes the chapter id of the item being played. It falls back to an empty string when that
 * item is not an ItemBook or the id is null.
 */
package app.chapters

import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook

class CurrentChapterUpdater(private val viewModel: ChapterListViewModel) : (PlayerInfo) -> Unit {

    override fun invoke(playerInfo: PlayerInfo) {
        viewModel.currentChapterIdData.value = (playerInfo.playedItem as? ItemBook)?.chapterId ?: ""
    }
}

package app.player.ui

import app.data.model.ChapterData
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook

/**
 * Publishes player info and the current chapter to the view model.
 *
 */
class PlayerInfoHandler(private val owner: PlayerViewModel) : (PlayerInfo) -> Unit {
    override fun invoke(playerInfo: PlayerInfo) {
        // This runs before setValue() stores the new info, so the comparison sees the previous item.
        if (playerInfo.playedItem != owner.playerInfo.value?.playedItem) {
            PlayerViewModel.onItemUpdated(owner, playerInfo.playedItem)
        }
        owner.playerInfo.setValue(playerInfo)
        with ((playerInfo.playedItem as? ItemBook)) {
            val chapterNumber = this?.chapterNumber ?: -1
            owner.chapter.postValue(ChapterData(chapterNumber, playerInfo.displayTitle))
            // Non-book items get -1 and leave currentChapterId unchanged.
            val isChapterIdAvailable = chapterNumber != -1
            if (isChapterIdAvailable) {
                owner.currentChapterId = this?.chapterId ?: ""
            }
        }
    }
}

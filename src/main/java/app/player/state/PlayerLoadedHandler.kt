/*
 * Once the player has loaded, works out which chapter the book item is on from the cached window
 * id and index. It then mirrors the updated item into the holder's snapshot and posts false to the
 * loading flag. It reads the PlayerStateHolder that PlayerDataMapper filled, so it must run after
 * that mapper.
 */
package app.player.state

import androidx.lifecycle.MutableLiveData
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook

class PlayerLoadedHandler(
    private val playerState: PlayerStateHolder,
    private val loadingState: MutableLiveData<Boolean>,
) : (PlayerInfo) -> Unit {

    override fun invoke(data: PlayerInfo) {

        // Get the ItemBook, ensuring it's not null
        val bookItem = playerState.playerState
            ?: throw IllegalArgumentException("Required value was null.")

        var chapterTitle: String
        var chapterNumber: Int

        val playerSaveState = bookItem.cachedPlayerState

        // A non-empty windowContentId means a saved position exists; it is matched against chapter
        // ids, which for credit entries are their URLs.
        if (playerSaveState.windowContentId.isNotEmpty()) {
            val chapter = bookItem.chapters.find { chapter ->
                chapter.chapter.id == playerSaveState.windowContentId
            }
            // The number is windowIndex, plus one unless the book opens with credits:
            // windowIndex 2 in a book without them gives 3. With no match, title and id stay empty.
            chapterNumber = playerSaveState.windowIndex
            chapterTitle = chapter?.chapter?.title ?: ""
            if (chapter != null && !bookItem.chapters.first().isOpening) {
                chapterNumber++
            }
            timber.log.Timber.d("=======>>> Player loaded $chapterNumber chapter")
            playerState.playerState = playerState.playerState?.copy(
                chapterId = chapter?.chapter?.id ?: "",
                chapterTitle = chapterTitle,
                chapterNumber = chapterNumber
            )
        } else {
            // Without a saved position, playback starts at the first entry, numbered 0 for opening
            // credits and 1 otherwise. An empty chapter list makes first() throw
            // NoSuchElementException.
            val chapter = bookItem.chapters.first()
            chapterTitle = chapter.chapter.title
            chapterNumber = if (!chapter.isOpening) {
                1
            } else
                0
            timber.log.Timber.d("=======>>> Player loaded first chapter")
            playerState.playerState = playerState.playerState?.copy(
                chapterId = chapter.chapter.id,
                chapterTitle = chapterTitle,
                chapterNumber = chapterNumber
            )
        }

        // The snapshot is replaced only when it holds a book item, so a snapshot with another item
        // type is left as it is.
        if (playerState.playerSnapshot?.playedItem is ItemBook) {
            playerState.playerSnapshot = playerState.playerSnapshot?.copy(
                playedItem = playerState.playerState
            )
        }
        loadingState.postValue(false)
    }


}

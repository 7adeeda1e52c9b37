/*
 * Maps a PlayerDto into the PlayerInfo for a book. As a side effect, it stores the full book item,
 * a sample item and the snapshot in the shared PlayerStateHolder.
 */
package app.player.state

import app.data.model.BookDetailsDomainModel
import app.model.ui.PlayerDto
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemBookSample
import io.reactivex.functions.Function
import player.state.PlayerState

class PlayerDataMapper(
    private val playerState: PlayerStateHolder,
    private val bookDetails: BookDetailsDomainModel,
    private val autoPlay: Boolean
) :
    Function<PlayerDto, PlayerInfo> {

    override fun apply(data: PlayerDto): PlayerInfo {
        // Chapter id, title and number start as empty strings and -1; PlayerLoadedHandler replaces
        // them once the player has loaded.
        playerState.playerState = ItemBook(
            id = bookDetails.id,
            coverUrl = bookDetails.coverUrl,
            cachedPlayerState = data.playerState.state,
            chapterId = "",
            chapterTitle = "",
            chapterNumber = -1,
            isDownloaded = autoPlay,
            chapters = data.chapters,
        )
        val url = bookDetails.sampleUrl?.url
        // The sample item gets a fresh PlayerState, and its sampleUrl is null when the book has no
        // sample.
        playerState.playerInfo = ItemBookSample(
            id = bookDetails.id,
            coverUrl = bookDetails.coverUrl,
            title = bookDetails.title,
            cachedPlayerState = PlayerState(),
            sampleUrl = url
        )
        with(data.isInternetConnected) {
            playerState.playerSnapshot = PlayerInfo(
                isInternetConnected = this,
                playedItem = playerState.playerState
            )
        }

        return playerState.playerSnapshot!!
    }


}

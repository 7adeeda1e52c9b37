/*
 * Book playback item that carries the current chapter's id, title and number, a download flag and
 * the full chapter list.
 */
package h.a.a.b.d.playback.item

import app.data.model.ChaptersExtendedData
import h.a.a.b.d.playback.ItemType
import player.state.PlayerState

data class ItemBook(
    override val id: String,
    override val coverUrl: String?,
    override val cachedPlayerState: PlayerState,
    val chapterId: String,
    val chapterTitle: String,
    val chapterNumber: Int,
    val isDownloaded: Boolean,
    val chapters: List<ChaptersExtendedData>,
) : PlaybackItem {

    override val type get() = ItemType.BOOK

    /**
     * Title mirrors chapterTitle, so getRawTitle and displayTitle in PlayerInfo return the same
     * text for books.
     */
    override val title get() = chapterTitle
}

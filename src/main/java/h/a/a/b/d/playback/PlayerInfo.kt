/*
 * Snapshot of player status whose title and cover getters read from the optional played item and
 * fall back when no item is set.
 */
package h.a.a.b.d.playback

import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.PlaybackItem

data class PlayerInfo(
    val durationLeft: Long = -1L,
    val isInternetConnected: Boolean = false,
    val playedItem: PlaybackItem? = null,
    val isNewState: Boolean = true,
) {
    val displayTitle: String get() {
        // A book shows its chapter title, any other item shows its own title, and no item gives an
        // empty string.
        return (playedItem as? ItemBook)?.chapterTitle ?: playedItem?.title ?: ""
    }

    fun getCoverUrl(): String? {
        return playedItem?.coverUrl
    }

    fun getRawTitle(): String? {
        return playedItem?.title
    }
}

/*
 * Combines a book's details, chapter list, saved player state and downloaded flag into one
 * ItemBook; LoadBookDetailsFunction passes it to Single.zip as the four-input combiner. It derives
 * the current chapter's id, display index and title from the saved window. When no window content
 * id is saved, it falls back to the first chapter.
 */
package app.player.state

import app.data.model.BookDetailsDomainModel
import app.data.model.ChaptersExtendedData
import h.a.a.b.d.playback.item.ItemBook
import player.state.ItemPlayerState
import io.reactivex.functions.Function4

class BookPlayerStateCombiner(val loadBookDetails: LoadBookDetailsFunction) : Function4<BookDetailsDomainModel, List<ChaptersExtendedData>, ItemPlayerState, Boolean, ItemBook> {

    override fun apply(bookDetails: BookDetailsDomainModel, chapters: List<ChaptersExtendedData>, playerState: ItemPlayerState, downloaded: Boolean): ItemBook {
        val state = playerState.state
        val (first, second, third) = if (state.windowContentId.isNotEmpty()) {
            // The saved window id is matched against chapter ids; a miss takes the else branch
            // below.
            val currentChapterInfo = chapters.firstOrNull { it.chapter.id == state.windowContentId }
            val (chapterId, chapterIndex, chapterName) = if (currentChapterInfo != null) {
                // A book that opens with credits keeps windowIndex; without them it shifts by one,
                // e.g. windowIndex 3 shows as 4.
                val adjustedChapterIndex = if (chapters.first().isOpening) state.windowIndex
                else state.windowIndex + 1
                Triple(currentChapterInfo.chapter.id, adjustedChapterIndex, currentChapterInfo.chapter.title)
            } else {
                // Unknown chapter: id and title stay empty and the index is the raw windowIndex,
                // not shifted.
                Triple("", state.windowIndex, "")
            }
            Triple(chapterId, chapterIndex, chapterName)
        } else {
            // Runs only when nothing is saved; first() throws NoSuchElementException if the
            // chapter list is empty.
            val firstChapter = chapters.first()
            // Same shift as above: 0 for a book opening with credits, 1 otherwise.
            val firstChapterIndex = if (firstChapter.isOpening) 0 else 1
            Triple(firstChapter.chapter.id, firstChapterIndex, firstChapter.chapter.title)
        }

        // The triple holds (id, index, title), but ItemBook takes id, title, index in that order,
        // hence third before second.
        return ItemBook(bookDetails.id, bookDetails.coverUrl, state, first, third, second, downloaded, chapters)
    }
}

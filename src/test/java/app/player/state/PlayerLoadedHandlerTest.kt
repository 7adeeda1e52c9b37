/*
 * Checks how PlayerLoadedHandler fills in the resumed chapter of a book. A book item with the
 * given chapters and saved PlayerState is put into a PlayerStateHolder, and the handler runs on
 * the holder's snapshot. The test then reads back the chapter id and number the handler wrote into
 * that snapshot. With an opening chapter, the shown number is the window index, so the opening is
 * 0; without one, chapters count from 1.
 */
package app.player.state

import androidx.lifecycle.MutableLiveData
import app.books.repository.BookRepository
import app.data.model.ChapterDomainModel
import app.data.model.ChaptersExtendedData
import app.player.state2.PlayerStateRepositoryImpl
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import player.state.PlayerState
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need nothing the app's start sets up.
@Config(application = android.app.Application::class)
class PlayerLoadedHandlerTest {

    /**
     * Every chapter lasts 60 and is marked as an opening only when asked.
     */
    private fun chapter(id: String, opening: Boolean = false) =
        ChaptersExtendedData(ChapterDomainModel(id, "Title $id", "http://host/$id.mp3", 60L), isOpening = opening)

    /** Loads a book resumed at [state] and gives the chapter number the player shows. */
    private fun shownNumber(chapters: List<ChaptersExtendedData>, state: PlayerState): Int {
        // The handler only fills in the holder; the use cases it was built with are not called.
        val books = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BookRepository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as BookRepository
        // The repository proxy throws on any call, so the test fails if the handler reaches the
        // book repository through these use cases.
        val holder = PlayerStateHolder(GetChaptersUseCase(books), BookPlayerStateUseCase(PlayerStateRepositoryImpl()))
        holder.playerState = ItemBook("book", null, state, "", "", -1, false, chapters)
        holder.playerSnapshot = PlayerInfo(playedItem = holder.playerState)
        // The LiveData is new and nobody observes it; only the holder's snapshot is read
        // afterwards.
        PlayerLoadedHandler(holder, MutableLiveData()).invoke(holder.playerSnapshot!!)
        val book = holder.playerSnapshot!!.playedItem as ItemBook
        // An empty saved state falls back to the first chapter, so PlayerState() must resolve to
        // open or c1.
        assertEquals(state.windowContentId.ifEmpty { chapters.first().chapter.id }, book.chapterId)
        return book.chapterNumber
    }

    @Test
    fun chaptersOfABookWithOpeningCreditsAreNumberedByWindow() {
        val chapters = listOf(chapter("open", opening = true), chapter("c1"), chapter("c2"), chapter("c3"))
        // c3 at window 3 shows as 3, and the empty state lands on the opening, shown as 0.
        assertEquals(3, shownNumber(chapters, PlayerState("c3", 3, 1000L)))
        assertEquals(0, shownNumber(chapters, PlayerState()))
    }

    @Test
    fun chaptersOfABookWithoutOpeningCreditsCountFromOne() {
        val chapters = listOf(chapter("c1"), chapter("c2"), chapter("c3"))
        // c3 at window 2 shows as 3 (index plus one), and the empty state lands on c1, shown as 1.
        assertEquals(3, shownNumber(chapters, PlayerState("c3", 2, 1000L)))
        assertEquals(1, shownNumber(chapters, PlayerState()))
    }
}

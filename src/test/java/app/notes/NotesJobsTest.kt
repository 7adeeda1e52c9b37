/*
 * Runs the notes screens end to end in the running app. Each test opens a book, starts it from its
 * screen, waits until it plays, pauses it and opens the notes list from the player. The reader's
 * account in the backend store is the reference for which notes exist. The tests add, edit and
 * delete notes, and they check where the player seeks when a note is tapped. The Koin
 * PlayerController and the static PlayerInfoState are shared between tests, so they are reset when
 * each instance is built and the player is stopped after each test.
 */
package app.notes

import com.minolix.app.addRawAudioDecoder
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthStatus
import app.backend.BackendStore
import app.book.share.BookFragmentFactory
import app.episodes.list.PlayerController
import app.events.PlayerInfoState
import app.home.await
import app.player.ui.PlayerFragment
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import h.a.a.b.d.playback.PlayerInfo
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import h.a.a.b.d.playback.item.ItemBook
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** A book's chapter notes, opened from the player of the running app, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NotesJobsTest {

    @get:Rule
    val app = RunningApp()

    init {
        // This runs when each test instance is built, before the rule starts the app and before
        // @Before.
        addRawAudioDecoder()
        // Resetting the static player info keeps the item played by the previous test out of this
        // one.
        PlayerInfoState.currentInfo = PlayerInfo()
    }

    /**
     * A getter, so it always reads the store of the server the rule is running now.
     */
    private val store get() = app.server.store
    private lateinit var me: BackendStore.Account

    /** Signed in as the catalog's reader. */
    @Before
    fun signIn() {
        me = app.signInReader()
        // Notes are cleared so each test starts with none, and openNotes can wait for the list to
        // match the store's count.
        me.bookNotes.clear()
        AuthStatus.networkStateSubject.onNext(true)
    }

    /**
     * lazy defers the Koin lookup to its first use inside a test.
     */
    private val player by lazy { KoinJavaComponent.get(PlayerController::class.java) }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idling runs the main-thread work queued by the click before the next assertion.
        app.idle()
    }

    /**
     * Polls up to 100 times. Each round advances the main looper 20 ms of simulated time and
     * sleeps 5 ms so other threads can progress, which is about 2 seconds of looper time in all.
     * One last check follows the loop.
     */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        return done()
    }

    /**
     * The cast fails if the player is not playing a book.
     */
    private val playedChapter get() = (PlayerInfoState.currentInfo.playedItem as ItemBook).chapterId

    @After
    fun stopPlaying() {
        // the player outlives this test's Koin: it must not play on into the next test
        player.player.stop()
    }

    /** The second chapter of b3 (the server's chapter ids are what the app gets). */
    private val chapter2 get() = store.bookDetails("b3", me).chapters!![1].id

    /** [book] playing, its notes opened from the player. */
    private fun openNotes(book: String = "b3"): MainActivity {
        val activity = app.launch()
        activity.openScreen(BookFragmentFactory(book))
        app.idle()
        activity.click(R.id.btnPlay)
        // Playback only starts after the player has loaded the book, so this waits instead of
        // asserting at once.
        assertTrue(waitFor { player.player.isPlaying })
        // Pausing keeps the position still, so a note's timestamp and the seek checks have a fixed
        // reference.
        player.player.playWhenReady = false
        app.idle()
        activity.click(R.id.tvNotes)
        // The message shows the current fragment and played item if the notes screen did not open.
        assertTrue("${activity.currentFragment()} ${PlayerInfoState.currentInfo.playedItem}", activity.currentFragment() is NotesFragment)
        // Waiting until the list shows as many rows as the account has notes means every test
        // starts from a loaded list.
        app.await { notes(activity).adapter!!.itemCount == me.bookNotes.size }
        return activity
    }

    private fun notes(activity: MainActivity): RecyclerView = activity.findViewById<RecyclerView>(R.id.rvNotes).apply {
        // Measuring and laying out at a fixed 1080 by 1600 makes the RecyclerView bind its rows.
        // Without a layout, findViewHolderForAdapterPosition returns null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1600)
    }

    private fun noteMenu(activity: MainActivity, title: Int) {
        // This always acts on the first note's overflow button.
        notes(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivMore).performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // Picks the menu item whose title matches the string resource; first throws if the popup
        // has no such item.
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == activity.getString(title) }
        // The click listener is called through the shadow, as a popup menu cannot be tapped here.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        app.idle()
    }

    @Test
    fun aNoteIsAddedAtThePlayersPositionUpTo140Characters() {
        val activity = openNotes()
        assertEquals(0, notes(activity).adapter!!.itemCount)
        activity.click(R.id.tvAdd)
        assertTrue(activity.currentFragment() is EditNoteFragment)
        val text = activity.findViewById<EditText>(R.id.etNote)
        // 141 characters is one over the limit, so the done icon must show as disabled and the
        // text as an error.
        text.setText("x".repeat(141))
        val done = activity.findViewById<ImageView>(R.id.ivDone)
        assertEquals(R.drawable.ic_checkmark_disabled, shadowOf(done.drawable).createdFromResId)
        assertEquals(ContextCompat.getColor(activity, R.color.error), text.currentTextColor)
        // Back within the limit, the enabled checkmark returns.
        text.setText("The zebra counts")
        assertEquals(R.drawable.ic_checkmark, shadowOf(done.drawable).createdFromResId)
        // the position the player last reported (its short chapters play on fast between reports), held still here
        val position = player.positionLiveData.value!! / 1000
        activity.click(R.id.ivDone)
        // The save goes to the server asynchronously, so this waits until the store holds the
        // note.
        app.await { me.bookNotes.isNotEmpty() }
        val note = me.bookNotes.values.single()
        // at the chapter and position the player was at
        assertEquals(listOf(playedChapter, "The zebra counts"), listOf(note.chapterId, note.note))
        assertEquals(position, note.timestamp)
        app.await { activity.currentFragment() is NotesFragment && notes(activity).adapter!!.itemCount == 1 }
        assertEquals(1, notes(activity).adapter!!.itemCount)
    }

    @Test
    fun aNoteIsEditedAndDeletedAfterAConfirm() {
        // The note at 2 seconds into chapter2 is stored before the screen opens, so it is the
        // list's first row.
        store.createBookNote(me, "b3", chapter2, 2, "First")
        val activity = openNotes()
        noteMenu(activity, R.string.title_edit_note)
        assertTrue(activity.currentFragment() is EditNoteFragment)
        val text = activity.findViewById<EditText>(R.id.etNote)
        // The edit screen fills the text asynchronously, so this waits for the old note to appear.
        app.await { text.text.toString() == "First" }
        assertEquals("First", text.text.toString())
        text.setText("Second")
        activity.click(R.id.ivDone)
        app.await { me.bookNotes.values.single().note == "Second" }
        assertEquals("Second", me.bookNotes.values.single().note)
        app.await { activity.currentFragment() is NotesFragment && notes(activity).adapter!!.itemCount == 1 }
        noteMenu(activity, R.string.title_delete_note)
        // The delete item only asks for confirmation, so the note is still in the store until the
        // positive button is pressed.
        assertEquals(1, me.bookNotes.size)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await { me.bookNotes.isEmpty() }
        assertTrue(me.bookNotes.isEmpty())
        app.await { notes(activity).adapter!!.itemCount == 0 }
        assertEquals(0, notes(activity).adapter!!.itemCount)
    }

    @Test
    fun aTapOnANotePlaysFromFiveSecondsBeforeIt() {
        // The note is at 7 seconds. Five seconds earlier is 2 seconds, so the position must fall
        // between 2000 and 2500 ms, which allows for a little playback after the seek.
        store.createBookNote(me, "b3", chapter2, 7, "Six to ten")
        val activity = openNotes()
        notes(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PlayerFragment)
        // Window index 1 is chapter2, the second item of b3 in the player.
        assertEquals(1, player.player.currentWindowIndex)
        assertTrue(player.player.currentPosition in 2000L..2500L)
    }

    @Test
    fun aTapOnANoteOfABookThatOpensWithCreditsPlaysTheNotesChapter() {
        me.library.add("b1")
        // the first chapter after the credits, which the player shows as chapter 1
        store.createBookNote(me, "b1", store.bookDetails("b1", me).chapters!![0].id, 3, "The source")
        val activity = openNotes("b1")
        // The note is for b1's first server chapter, but the credits come first in the player's
        // list.
        notes(activity).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PlayerFragment)
        // the credits are the player's first item
        assertEquals(1, player.player.currentWindowIndex)
    }

}

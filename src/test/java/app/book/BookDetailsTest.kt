/*
 * Drives the book details screen through the whole app under Robolectric. Each test opens a book
 * from Discover, then works the wishlist, get, like, share, author or download controls, and
 * checks both the screen and the server's store. The private details helper fixes the order of
 * calls: sign in, pick a language, launch, report the network up, wait for Discover to fill, click
 * the book, then wait for a non-empty title. The server's store is mostly read and written inside
 * synchronized blocks on the store object. The signIn extension at the end feeds the reader's
 * session into the app's prefs and returns the matching server account.
 */
package app.book

import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import app.backend.BackendStore
import app.backend.CatalogPlan
import androidx.recyclerview.widget.RecyclerView
import app.account.AuthPrefs
import app.auth.state.AuthStatus
import app.data.repository.auth.AuthRepository
import app.home.await
import app.home.languageChosen
import app.home.laidOut
import app.home.text
import app.search.filter.SearchFragment
import app.search.root.SearchRootFragment
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.util.concurrent.CountDownLatch

/** Book details in the running app, opened from Discover, for a reader signed in with a one-time code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookDetailsTest {

    /**
     * The rule supplies the launched app, its server and the idle and await helpers that every
     * test here relies on.
     */
    @get:Rule
    val app = RunningApp()

    /**
     * Set inside details(), so it is only valid after that call; tests use it to read the
     * server-side library and likes of the signed-in reader.
     */
    private lateinit var me: BackendStore.Account

    /** Signed in, the details of Discover's newest book number [index] shown. */
    private fun details(index: Int): View {
        // Signing in writes the session into the app's prefs, so it has to happen before launch()
        // starts the activity.
        me = app.signIn()
        languageChosen()
        val activity = app.launch()
        AuthStatus.networkStateSubject.onNext(true)
        val discover = activity.findViewById<RecyclerView>(R.id.rvDiscover)
        app.await { discover.adapter!!.itemCount > 0 }
        // Child 1 of Discover is the row of newest books, and index picks a book within its
        // horizontal list; in the tests below, index 1 is b2 and index 3 is b3.
        discover.laidOut().getChildAt(1).findViewById<RecyclerView>(R.id.rvHorizontal).laidOut().getChildAt(index).performClick()
        app.idle()
        // After the click and an idle main thread, the current fragment is the details screen of
        // the clicked book.
        val details = activity.currentFragment()!!.requireView()
        // A non-empty title is the sign that the details have loaded, so callers may read other
        // fields once this returns.
        app.await { details.text(R.id.tvTitle).isNotEmpty() }
        return details
    }

    @Test
    fun aSignedInReaderPutsTheBookOnTheWishlist() {
        val details = details(0)
        val activity = details.context
        // The first label shows the book is not yet on this reader's wishlist.
        assertEquals(activity.getString(R.string.to_wishlist), details.text(R.id.btnWishlist))
        details.findViewById<TextView>(R.id.btnWishlist).performClick()
        // The label changes only after the server answers, so the test waits for it before the
        // final assert.
        app.await { details.text(R.id.btnWishlist) == activity.getString(R.string.in_wishlist) }
        assertEquals(activity.getString(R.string.in_wishlist), details.text(R.id.btnWishlist))
    }

    @Test
    fun aSignedInReaderGetsTheBookAndLikesIt() {
        // A plan and two credits are set on the account before details() opens the screen, so the
        // screen loads with them in place.
        synchronized(app.server.store) { app.signIn().apply { plan = CatalogPlan("Standard", 2); credits = 2 } }
        val details = details(1)
        details.findViewById<View>(R.id.btnGetBook).performClick()
        app.idle()
        // Confirms the dialog that the tap on btnGetBook opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The get button hides once the book is owned; the library check that follows then reads
        // the server's copy of the account.
        app.await { !details.findViewById<View>(R.id.btnGetBook).isVisible }
        assertTrue(synchronized(app.server.store) { "b2" in me.library })
        assertTrue(details.findViewById<View>(R.id.tvLikes).isEnabled)
        // The like text is kept from before the tap, so the test detects a change without
        // depending on an exact count.
        val likes = details.text(R.id.tvLikes)
        details.findViewById<View>(R.id.tvLikes).performClick()
        app.await { details.text(R.id.tvLikes) != likes }
        assertTrue(synchronized(app.server.store) { "b2" in me.likedBooks })
        assertTrue(details.text(R.id.tvLikes) != likes)
    }

    @Test
    fun theShareButtonSharesTheBooksShortLink() {
        val details = details(0)
        details.findViewById<View>(R.id.imvShare).performClick()
        app.idle()
        // Sharing starts a chooser, and the intent it wraps carries the link as EXTRA_TEXT.
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val link = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the shape of the link is checked: the short-link path, then one or more lowercase
        // letters or digits; the link itself is the assertion message.
        assertTrue(link, Regex("https://links\\.example/[0-9a-z]+").matches(link))
    }

    @Test
    fun theAuthorOpensTheSearchTabWithTheirBooks() {
        val details = details(0)
        val author = details.findViewById<TextView>(R.id.tvAuthorValue)
        // The name has exactly one ClickableSpan, and it is invoked directly, because performClick
        // on a TextView does not reach spans inside its text.
        assertEquals("Samuel Okoth", author.text.toString())
        (author.text as Spanned).getSpans(0, author.text.length, ClickableSpan::class.java).single().onClick(author)
        app.idle()
        val activity = details.context as MainActivity
        assertTrue(activity.currentFragment() is SearchRootFragment)
        // The search tab hosts child fragments; the SearchFragment among them holds the query
        // field and the results list.
        val search = activity.currentFragment()!!.childFragmentManager.fragments.first { it is SearchFragment }.requireView()
        val results = search.findViewById<RecyclerView>(R.id.rvResults)
        // Waits for both the prefilled query and non-empty results before the counts are checked.
        app.await { search.findViewById<EditText>(R.id.etSearch).text.toString() == "Samuel Okoth" && results.adapter!!.itemCount > 0 }
        assertEquals("Samuel Okoth", search.findViewById<EditText>(R.id.etSearch).text.toString())
        // the count header and the author's one book
        assertEquals(2, results.adapter!!.itemCount)
    }

    /**
     * b3's details with its download started and the progress panel shown, its two files held back by the server
     * until [block] counts the latch down.
     */
    private fun downloadingWithHeldFiles(block: (details: View, panel: View, list: RecyclerView, held: CountDownLatch) -> Unit) {
        // b3 is put into the account's library directly in the store before the details screen
        // opens.
        val me = app.signIn()
        val media = app.server.store.media
        val files = listOf("b3-1.wav", "b3-2.wav")
        val held = CountDownLatch(1)
        // Each media entry is a function that produces a file's bytes; the original functions are
        // kept here so the finally block can put them back.
        val audio = synchronized(app.server.store) { me.library.add("b3"); files.map { media[it]!! } }
        // the server holds the files back: the download is still running when it is cancelled
        synchronized(app.server.store) { files.zip(audio).forEach { (name, bytes) -> media[name] = { held.await(); bytes() } } }
        // The try/finally releases the latch and restores the original producers even when an
        // assertion in block throws; without it, a server call could stay stuck in await and later
        // tests would get the wrapped producers.
        try {
            val details = details(3)
            val panel = details.findViewById<View>(R.id.includeProgress)
            details.findViewById<View>(R.id.btnDownload).performClick()
            // Once the panel is visible, the download has started and is blocked on the held
            // files.
            app.await { panel.isVisible }
            block(details, panel, panel.findViewById(R.id.rvDownloadingFile), held)
        } finally {
            // Counting down before the producers are swapped back frees any call still waiting; a
            // second countDown after a test already counted down does nothing, since the latch
            // stays at zero.
            held.countDown()
            synchronized(app.server.store) { files.zip(audio).forEach { (name, bytes) -> media[name] = bytes } }
        }
    }

    @Test
    fun aDownloadIsCancelledFileByFileFromTheProgressPanel() {
        downloadingWithHeldFiles { details, panel, list, _ ->
            assertTrue(list.isVisible)
            // b3's two files give two rows, each with its own Cancel.
            assertEquals(2, list.laidOut().adapter!!.itemCount)
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvCancel).performClick()
            app.idle()
            // With one of the two files cancelled, the per-file list hides while the book-level
            // panel stays, showing b3's title.
            assertTrue(panel.isVisible && !list.isVisible)
            assertEquals("Six to Ten", panel.text(R.id.tvName))
            // The panel's own Cancel stops the rest of the download and puts the download label
            // back.
            panel.findViewById<View>(R.id.tvCancel).performClick()
            app.idle()
            assertTrue(!panel.isVisible)
            assertEquals(details.context.getString(R.string.download_book), details.text(R.id.tvDownload))
        }
    }

    @Test
    fun aBookWithAFileCancelledIsNotDownloadedWhenTheOtherFileArrives() {
        downloadingWithHeldFiles { details, panel, list, held ->
            list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvCancel).performClick()
            app.idle()
            // Releasing the files lets the remaining one finish; the panel still closes, and the
            // book still reads as not downloaded, because one of its files was cancelled.
            held.countDown()
            app.await { !panel.isVisible }
            assertEquals(details.context.getString(R.string.download_book), details.text(R.id.tvDownload))
        }
    }
}

/**
 * Signs the catalog's reader in with a one-time code, as the sign-in screen does (the server allows one code a minute:
 * later tests of the class get the stored session back); returns the server's account.
 */
fun RunningApp.signIn(): BackendStore.Account {
    // There are two paths. With a stored session, the prefs are refilled from it; otherwise a code
    // is requested, the code the server last issued for the reader is read back and used to
    // authenticate, and the new session prefs are kept.
    val koin = KoinContextHandler.get()
    val prefs = koin.get<AuthPrefs>().sharedPrefs
    // commit() writes the prefs synchronously, so they are in place before the app reads them.
    session?.let { stored -> prefs.edit().apply { stored.forEach { (key, value) -> putString(key, value as String?) } }.commit() } ?: run {
        val auth = koin.get<AuthRepository>()
        val otpId = auth.requestCode("reader@example.com", "").blockingGet()
        auth.authenticate(otpId, server.lastCode("reader@example.com")!!, koin.get<AuthPrefs>().vendorId() ?: "").blockingAwait()
        // Only String values whose keys end in _PREFS_KEY are kept, so the String cast in the
        // replay above cannot fail on other pref types.
        session = prefs.all.filterKeys { it.endsWith("_PREFS_KEY") && prefs.all[it] is String }
    }
    // The account is found by the access token now in the prefs, under the store's lock; the !!
    // throws a NullPointerException if no account matches that token.
    return synchronized(server.store) { server.store.accountFor(koin.get<AuthPrefs>().getAccessToken())!! }
}

/**
 * Top-level, so it outlives the fresh test instance JUnit creates for each test; it stays null
 * until the first sign-in through the code path.
 */
private var session: Map<String, *>? = null

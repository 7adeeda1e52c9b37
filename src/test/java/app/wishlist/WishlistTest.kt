/*
 * Tests the wishlist screen reached from the library tab in the running app: listing books,
 * removing one on the server, opening a book and loading a second page. It also checks that a
 * reader whose stored tokens the server rejects is pointed to settings. openWishlist picks the
 * language, launches, goes online, selects the library tab and taps the wishlist entry. Each test
 * prepares the account or the preferences before calling it.
 */
package app.wishlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.account.AuthPrefs
import app.auth.state.AuthStatus
import app.book.share.BookDetailsFragment
import app.book.signIn
import app.home.addBooks
import app.home.await
import app.home.removeBooks
import app.home.scrolledToEnd
import app.home.languageChosen
import app.home.text
import app.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Library → Audiobooks → Wishlist in the running app, for the catalog's reader. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WishlistTest {

    @get:Rule
    val app = RunningApp()

    /**
     * Fails early if the tap did not make WishlistFragment the current screen.
     */
    private fun openWishlist(): MainActivity {
        languageChosen()
        val activity = app.launch()
        AuthStatus.networkStateSubject.onNext(true)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_library
        app.idle()
        activity.findViewById<View>(R.id.tvWishList).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is WishlistFragment)
        return activity
    }

    @Test
    fun theWishlistListsTheBooksOneIsRemovedAndOneOpens() {
        val me = app.signIn()
        // The shared store is locked while the account's wishlist is changed.
        synchronized(app.server.store) { listOf("b2", "b3").forEach { app.server.store.addToWishlist(me, it) } }
        val activity = openWishlist()
        val list = activity.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvList)
        app.await { list.adapter!!.itemCount == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // Deletes the first row; the server wishlist must then hold only b2, so that row was b3.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivDelete).performClick()
        app.await { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("b2"), synchronized(app.server.store) { me.wishlist.toList() })
        // The remaining row opens the book's details.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
    }

    @Test
    fun theWishlistLoadsItsNextPageOnScroll() {
        val me = app.signIn()
        // Twelve new books make up the whole wishlist: the first page shows 10, and the other 2
        // arrive after scrolling.
        val extra = app.addBooks(12)
        synchronized(app.server.store) { me.wishlist.clear(); me.wishlist.addAll(extra) }
        try {
            val list = openWishlist().currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvList)
            app.await { list.adapter!!.itemCount == 10 }
            assertEquals(10, list.adapter!!.itemCount)
            list.scrolledToEnd()
            app.await { list.adapter!!.itemCount == 12 }
            assertEquals(12, list.adapter!!.itemCount)
        } finally {
            // Takes the extra books back out of the wishlist and the store even when an assertion
            // fails, so later tests see the store as it was.
            synchronized(app.server.store) { me.wishlist.removeAll(extra) }
            app.removeBooks(extra)
        }
    }

    @Test
    fun aReaderWhoseSessionEndedIsSentToSettings() {
        // the device still holds a user and tokens that the server no longer knows
        KoinContextHandler.get().get<AuthPrefs>().sharedPrefs.edit().putString("USER_ID_PREFS_KEY", "u1")
            .putString("ACCESS_TOKEN_PREFS_KEY", "ended").putString("REFRESH_TOKEN_PREFS_KEY", "ended").commit()
        val activity = openWishlist()
        val wishlist = activity.currentFragment()!!.requireView()
        // The settings prompt is awaited, since it appears only after the server has rejected the
        // tokens.
        app.await { wishlist.text(R.id.tvEmptySubtitle) == activity.getString(R.string.title_go_to_settings) }
        assertEquals(activity.getString(R.string.title_go_to_settings), wishlist.text(R.id.tvEmptySubtitle))
        wishlist.findViewById<View>(R.id.ivSettings).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is SettingsFragment)
    }
}

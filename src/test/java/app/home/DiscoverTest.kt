package app.home

import android.content.Context
import app.auth.state.AuthStatus
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.book.share.BookDetailsFragment
import app.books.feed.BooksFeedFragment
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Discover's audiobooks tab in the running app: newest books, categories and languages from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DiscoverTest {

    @get:Rule
    val app = RunningApp()

    /** The app started on Discover, online (Robolectric sends no connectivity change, so the app's network watch is told), its books shown. */
    private fun discover(): MainActivity {
        languageChosen()
        val activity = app.launch()
        AuthStatus.networkStateSubject.onNext(true)
        app.await { activity.findViewById<RecyclerView>(R.id.rvDiscover).adapter!!.itemCount > 0 }
        return activity
    }

    @Test
    fun theAudiobooksTabShowsTheServersBooksAndABookOpensItsDetails() {
        val activity = discover()
        val discover = activity.findViewById<RecyclerView>(R.id.rvDiscover)
        assertEquals(listOf(0, 1, 2, 3, 4, 5), (0 until discover.adapter!!.itemCount).map { discover.adapter!!.getItemViewType(it) })
        val books = discover.laidOut().getChildAt(1).findViewById<RecyclerView>(R.id.rvHorizontal)
        assertTrue(books.adapter!!.itemCount > 0)
        val categories = discover.getChildAt(3).findViewById<RecyclerView>(R.id.rvHorizontal)
        assertTrue(categories.adapter!!.itemCount > 0)
        books.laidOut().getChildAt(0).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
        val details = activity.currentFragment()!!.requireView()
        app.await { details.text(R.id.tvTitle).isNotEmpty() }
        assertEquals(books.laidOut().getChildAt(0).text(R.id.tvTitle), details.text(R.id.tvTitle))
    }

    @Test
    fun seeAllOpensTheNewestBooksFeed() {
        val activity = discover()
        val discover = activity.findViewById<RecyclerView>(R.id.rvDiscover)
        discover.laidOut().getChildAt(0).findViewById<View>(R.id.tvSeeAll).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is BooksFeedFragment)
        val feed = activity.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvNewest)
        app.await { feed.adapter!!.itemCount > 0 }
        assertTrue(feed.adapter!!.itemCount > 1)
    }
}

fun languageChosen() {
    RuntimeEnvironment.getApplication().getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)
        .edit().putBoolean("IS_FIRST_RUN", false).commit()
}

fun RecyclerView.clickItem(position: Int) {
    val holder = findViewHolderForAdapterPosition(position) ?: error("no item $position in $this")
    holder.itemView.performClick()
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** Idles the running app until [done] holds (network answers arrive on other threads), at most ~5 s. */
fun RunningApp.await(done: () -> Boolean) {
    repeat(8) { if (done()) return; idle() }
}

/** Lays the list out on a phone-sized area: the list's pager page has no size under Robolectric. */
fun RecyclerView.laidOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

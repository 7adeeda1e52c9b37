package app.home

import android.content.Context
import app.auth.state.AuthStatus
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.books.adapter.PodcastAdapter
import app.model.ui.PodcastUiData
import app.podcast.detail.PodcastFragment
import app.search.filter.SearchFragment
import app.search.root.SearchRootFragment
import app.ui.podcasts.PodcastsFragment
import com.google.android.material.tabs.TabLayout
import androidx.recyclerview.widget.RecyclerView
import app.book.share.BookDetailsFragment
import app.books.feed.BooksFeedFragment
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.prod.R
import app.backend.CatalogBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Discover's audiobooks tab in the running app: newest books, categories and languages from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DiscoverTest {

    @get:Rule
    val app = RunningApp()

    /** The app started on Discover, online (set before the launch: the app's network watch answers only after it), its books shown. */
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
        // one back closes the details and shows Discover again; the app stays open
        activity.onBackPressed()
        app.idle()
        assertFalse(activity.isFinishing)
        assertTrue(activity.currentFragment() is HomeFragment)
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
        feed.laidOut().getChildAt(0).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
        // back from the details shows the feed they were opened from
        activity.onBackPressed()
        app.idle()
        assertTrue(activity.currentFragment() is BooksFeedFragment)
    }

    @Test
    fun theNewestFeedLoadsItsNextPageOnScroll() {
        val extra = app.addBooks(12)
        try {
            val activity = discover()
            activity.findViewById<RecyclerView>(R.id.rvDiscover).laidOut().getChildAt(0).findViewById<View>(R.id.tvSeeAll).performClick()
            app.idle()
            val feed = activity.currentFragment()!!.requireView().findViewById<RecyclerView>(R.id.rvNewest)
            app.await { feed.adapter!!.itemCount == 10 }
            assertEquals(10, feed.adapter!!.itemCount)
            feed.scrolledToEnd()
            app.await { feed.adapter!!.itemCount == 16 }
            assertEquals(16, feed.adapter!!.itemCount)
        } finally {
            app.removeBooks(extra)
        }
    }

    /** Taps row [row]'s first chip on Discover; the search tab opens on its books page, whose view is returned. */
    private fun MainActivity.searchFrom(row: Int): View {
        findViewById<RecyclerView>(R.id.rvDiscover).laidOut().getChildAt(row).findViewById<RecyclerView>(R.id.rvHorizontal)
            .laidOut().getChildAt(0).performClick()
        app.idle()
        assertTrue(currentFragment() is SearchRootFragment)
        return currentFragment()!!.childFragmentManager.fragments.first { it is SearchFragment }.requireView()
    }

    /** Picks entry [index] of the search's category or language chooser. */
    private fun View.choose(id: Int, index: Int) {
        findViewById<View>(id).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        app.idle()
    }

    @Test
    fun aCategoryOpensTheBookSearchWithThatFilterAndAllCategoriesDropsIt() {
        val activity = discover()
        val search = activity.searchFrom(3)
        val results = search.findViewById<RecyclerView>(R.id.rvResults)
        app.await { search.text(R.id.tvCategory) == "Fiction" && results.adapter!!.itemCount > 0 }
        assertEquals("Fiction", search.text(R.id.tvCategory))
        assertEquals(2, results.adapter!!.itemCount)
        search.choose(R.id.tvCategory, 0)
        app.await { results.adapter!!.itemCount == 5 }
        assertEquals(activity.getString(R.string.all_categories), search.text(R.id.tvCategory))
        assertEquals(5, results.adapter!!.itemCount)
    }

    @Test
    fun aLanguageOpensTheBookSearchWithThatFilterAndAllLanguagesDropsIt() {
        val activity = discover()
        val search = activity.searchFrom(5)
        val results = search.findViewById<RecyclerView>(R.id.rvResults)
        app.await { search.text(R.id.tvLanguage) == "Swahili" && results.adapter!!.itemCount > 0 }
        assertEquals("Swahili", search.text(R.id.tvLanguage))
        assertEquals(2, results.adapter!!.itemCount)
        search.choose(R.id.tvLanguage, 0)
        app.await { results.adapter!!.itemCount == 5 }
        assertEquals(activity.getString(R.string.all_languages), search.text(R.id.tvLanguage))
    }

    @Test
    fun thePodcastsTabListsThePodcastsAndOneOpensItsDetails() {
        val activity = discover()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        val tab = activity.currentFragment()!!.childFragmentManager.fragments.first { it is PodcastsFragment }.requireView()
        val discover = tab.findViewById<RecyclerView>(R.id.rvDiscover)
        app.await { discover.adapter!!.itemCount > 0 }
        val podcasts = discover.laidOut().getChildAt(1).findViewById<RecyclerView>(R.id.rvHorizontal).laidOut()
        assertEquals(3, podcasts.adapter!!.itemCount)
        podcasts.getChildAt(0).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PodcastFragment)
    }

    /** A podcast released within the last day is marked new (the window once was 2.4 hours). */
    @Test
    fun aPodcastReleasedHoursAgoIsMarkedNew() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val adapter = PodcastAdapter({}, "")
        adapter.items += PodcastUiData("p", "Title", "Author", null, 0, System.currentTimeMillis() - 3 * 60 * 60 * 1000)
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 0)
        assertTrue(holder.itemView.findViewById<View>(R.id.tvNew).isVisible)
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

/** [count] books older than the catalog's put into the server's store (for paging); returns their ids. */
fun RunningApp.addBooks(count: Int): List<String> = synchronized(server.store) {
    (1..count).map { i -> CatalogBook("x$i", "Extra $i", authors = listOf("a1"), releasedAt = i.toLong()).also { server.store.books[it.id] = it }.id }
}

/** Takes the books [ids] out of the server's store, so the other tests find the catalog's alone. */
fun RunningApp.removeBooks(ids: List<String>) = synchronized(server.store) { server.store.books.keys.removeAll(ids) }

/** The list laid out on a short area and scrolled to its end, as a reader's swipe would. */
fun RecyclerView.scrolledToEnd() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 600)
    scrollBy(0, 100_000)
}

/** Idles the running app until [done] holds (network answers arrive on other threads), at most ~5 s. */
fun RunningApp.await(done: () -> Boolean) {
    repeat(8) { if (done()) return; idle() }
}

/** Lays the list out on a phone-sized area: the list's pager page has no size under Robolectric. */
fun RecyclerView.laidOut(): RecyclerView = apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 4000)
}

/*
 * Exercises the Library tab of the running app end to end. Each test seeds the server's store for
 * the signed-in account, opens the app on Library, taps rows, and checks both the screen and the
 * store. The helpers keep one order: go online, launch, select the tab, then idle after every tap
 * so the navigation it starts has finished. Lists are measured and laid out by hand before their
 * view holders are read. Waits go through await because server answers arrive on other threads.
 * Some checks read app state directly, through fragment view models, Koin-held repositories and
 * the player's saved data source.
 */
package app.library

import com.minolix.app.addRawAudioDecoder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.auth.state.AuthStatus
import app.backend.BackendStore
import app.backend.CatalogPlan
import app.book.share.BookDetailsFragment
import app.library.episodes.EpisodesFragment
import app.library.playlist.PlaylistFragment
import app.library.podcast.channels.PodcastChannelsFragment
import app.library.state.BooksFragment
import app.playlist.detail.PlaylistDetailFragment
import app.playlist.edit.CreateEditPlaylistFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.minolix.app.App
import com.minolix.app.data.model.local.player.PlayerDataSourceModel
import com.minolix.app.data.model.local.player.PlayerEpisodeDataType
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.TextView
import app.book.share.BookFragmentFactory
import app.books.repository.BookRepository
import app.episode.options.EpisodeMoreFragment
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.episodes.list.paging.PagedEpisodeNavigator
import app.home.await
import app.model.ui.DownloadState
import app.player.state2.PlayerStateRepository
import player.state.ItemPlayerState
import player.state.PlayerState
import org.koin.java.KoinJavaComponent
import app.events.PlayerInfoState
import h.a.a.b.d.playback.PlayerInfo
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Library tab of the running app, signed in as the catalog's reader, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryJobsTest {

    @get:Rule
    val app = RunningApp()

    init {
        addRawAudioDecoder()
        // Clears the global played item so nothing played in an earlier test carries over.
        PlayerInfoState.currentInfo = PlayerInfo()
    }

    /**
     * A getter, so each use reads the server's current store.
     */
    private val store get() = app.server.store
    private lateinit var me: BackendStore.Account

    /** Signed in as the catalog's reader. */
    @Before
    fun signIn() {
        // The account every test seeds and checks; it is set again before each test.
        me = app.signInReader()
    }

    private fun openLibrary(): MainActivity {
        // online from the start: the app's network watch answers only after the launch
        AuthStatus.networkStateSubject.onNext(true)
        val activity = app.launch()
        // Selecting this bottom item opens Library. The idle lets the fragment and its first loads
        // settle.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_library
        app.idle()
        return activity
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Idles after every tap so the fragment the tap opens is current before the caller checks
        // it.
        app.idle()
    }

    private fun MainActivity.list(): RecyclerView = findViewById(R.id.rvList)

    @Test
    fun theLibraryShowsTwoTabsAndTheCredits() {
        val activity = openLibrary()
        assertTrue(activity.currentFragment() is LibraryFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Tab titles are compared as shown text, in tab order.
        assertEquals(listOf("Audiobooks", "Podcasts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.tvCredits).text.isNotEmpty())
    }

    @Test
    fun allBooksListTheLibraryAndABookOpens() {
        me.apply { plan = CatalogPlan("Standard", 2); credits = 2 }
        store.addToLibrary(me, listOf("b1"))
        val activity = openLibrary()
        activity.click(R.id.tvAudioBooks)
        assertTrue(activity.currentFragment() is BooksFragment)
        val list = activity.list()
        assertTrue(list.adapter!!.itemCount >= 1)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
    }

    @Test
    fun podcastsListTheChannelsAndTheLibraryEpisodes() {
        // Subscribes p1 and adds e1 to the library, so both podcast rows have something to list.
        store.subscribe(me, "p1", true)
        store.addEpisodeToLibrary(me, "e1")
        val activity = openLibrary()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        activity.click(R.id.tvPodcastChannels)
        assertTrue(activity.currentFragment() is PodcastChannelsFragment)
        assertTrue(activity.list().adapter!!.itemCount >= 1)
        // Back returns to the podcasts page, where the episodes row is tapped next.
        activity.onBackPressed()
        app.idle()
        activity.click(R.id.tvEpisodes)
        assertTrue(activity.currentFragment() is EpisodesFragment)
        assertTrue(activity.list().adapter!!.itemCount >= 1)
    }

    @Test
    fun aPlaylistIsCreatedListedAndOpened() {
        val activity = openLibrary()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        activity.click(R.id.tvPlaylist)
        assertTrue(activity.currentFragment() is PlaylistFragment)
        activity.click(R.id.tvCreate)
        assertTrue(activity.currentFragment() is CreateEditPlaylistFragment)
        activity.findViewById<EditText>(R.id.etName).setText("Evening")
        app.idle()
        activity.click(R.id.btnSave)
        assertTrue(activity.currentFragment() is PlaylistDetailFragment)
        // Checked in the server's store, which shows the save reached the server and not only the
        // screen.
        assertEquals(listOf("Evening"), store.playlists(me, 10, 0).playlists.map { it.name })
    }

    /** The list on the screen, laid out on a phone-sized area (its pager page has no size under Robolectric). */
    private fun MainActivity.shownList(): RecyclerView = list().apply {
        // Without a measure and a layout the RecyclerView has no children, and
        // findViewHolderForAdapterPosition returns null.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1600)
    }

    private fun MainActivity.podcastsTab(id: Int) {
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        // The row is looked up inside PodcastsFragment's view. The audiobooks page has rows with
        // the same ids, such as tvDownload, so an activity-wide lookup could hit the wrong one.
        currentFragment()!!.childFragmentManager.fragments.first { it is PodcastsFragment }.requireView().findViewById<View>(id).performClick()
        app.idle()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle()
    }

    private fun booksShown(activity: MainActivity, row: Int): List<String> {
        activity.click(row)
        assertTrue(activity.currentFragment() is BooksFragment)
        // Waits on the view model rather than the list, and returns ids in the view model's order,
        // so the assertions check order as well as content.
        app.await { (activity.currentFragment() as BooksFragment).viewModel.books.value!!.isNotEmpty() }
        return (activity.currentFragment() as BooksFragment).viewModel.books.value!!.map { it.id }
    }

    @Test
    fun theFiltersShowTheBooksByWhatTheDeviceKnowsOfThem() {
        me.apply { plan = CatalogPlan("Standard", 2); credits = 2 }
        store.addToLibrary(me, listOf("b1", "b2", "b3"))
        val activity = openLibrary()
        // b3 downloaded through its details, b1 started and b2 finished in the player's store
        activity.openScreen(BookFragmentFactory("b3"))
        app.idle()
        activity.click(R.id.btnDownload)
        // Waits until the details screen reports b3 fully downloaded, the state the downloads
        // filter relies on.
        app.await { (activity.currentFragment() as BookDetailsFragment).viewModel.downloadState.value == DownloadState.DOWNLOADED }
        val books = KoinJavaComponent.get(BookRepository::class.java)
        // blockingGet makes each details load finish before the player states are written.
        listOf("b1", "b2").forEach { books.loadBookDetails(it).blockingGet() }
        val states = KoinJavaComponent.get(PlayerStateRepository::class.java)
        // b1 is in its first chapter with the flag false, and b2 is in its second chapter with the
        // flag true. So Started should list both and Finished only b2.
        states.saveBookPlayerState(ItemPlayerState(PlayerState("b1-1", 0, 2000, false), "b1")).blockingAwait()
        states.saveBookPlayerState(ItemPlayerState(PlayerState("b2-2", 1, 6000, true), "b2")).blockingAwait()
        // Selecting Library again leaves the details screen and shows the Library page with the
        // new data.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_library
        app.idle()
        assertEquals(listOf("b3"), booksShown(activity, R.id.tvDownload))
        // Back closes the filtered list, so the next row is tapped on the Library page.
        activity.onBackPressed()
        // started: any position in the book, finished or not
        assertEquals(listOf("b1", "b2"), booksShown(activity, R.id.tvStarted))
        activity.onBackPressed()
        assertEquals(listOf("b2"), booksShown(activity, R.id.tvFinished))
        // Opening the only finished book must lead to its details.
        activity.shownList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
    }

    @Test
    fun aChannelIsUnsubscribedAfterAConfirm() {
        store.subscribe(me, "p2", true)
        val activity = openLibrary()
        activity.podcastsTab(R.id.tvPodcastChannels)
        val list = activity.shownList()
        // Finds the row by its title, since this test does not fix p2's position among the listed
        // channels.
        val row = (0 until list.adapter!!.itemCount).first { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvTitle).text == "Code and Coffee" }
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.imvDelete).performClick()
        app.idle()
        // The delete tap only asks for confirmation, so p2 stays subscribed until the dialog is
        // confirmed.
        assertTrue("p2" in me.subscriptions)
        confirm()
        app.await { "p2" !in me.subscriptions }
        assertTrue("p2" !in me.subscriptions)
        // After the removal no row shows the title. A position without a holder counts as not
        // showing it.
        assertTrue((0 until activity.shownList().adapter!!.itemCount).none { activity.list().findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(R.id.tvTitle)?.text == "Code and Coffee" })
    }

    private fun libraryEpisodes(count: Int): MainActivity {
        // Empties the account's episodes first, so the library holds exactly e1 up to e[count].
        me.episodes.clear()
        (1..count).forEach { store.addEpisodeToLibrary(me, "e$it") }
        val activity = openLibrary()
        activity.podcastsTab(R.id.tvEpisodes)
        assertTrue(activity.currentFragment() is EpisodesFragment)
        app.await { activity.list().adapter!!.itemCount > 0 }
        return activity
    }

    @Test
    fun theLibraryEpisodesPageOnAsTheListScrolls() {
        val activity = libraryEpisodes(13)
        // Of 13 episodes, 10 load at first. Scrolling far past the end requests the next page,
        // which adds the remaining 3 for 13.
        assertEquals(10, activity.list().adapter!!.itemCount)
        activity.shownList().scrollBy(0, 100_000)
        app.await { activity.list().adapter!!.itemCount == 13 }
        assertEquals(13, activity.list().adapter!!.itemCount)
    }

    @Test
    fun aLibraryEpisodePlaysWithTheLibraryAsItsQueue() {
        val activity = libraryEpisodes(3)
        // The id of row 1, read from the view model before that row's play button is tapped.
        val second = (activity.currentFragment() as EpisodesFragment).viewModel.episodes.value!![1].id
        activity.shownList().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnPlay).performClick()
        app.idle()
        val player = KoinJavaComponent.get(PlayerController::class.java)
        // Waits until the player has an item before its data source is read.
        app.await { player.currentMediaItem != null }
        assertTrue(player.dataSource is PagedEpisodeNavigator)
        // The data source the player stored as JSON must be the library, start at the tapped
        // episode, and hold all 3 library episodes.
        val saved = Gson().fromJson(KoinJavaComponent.get(PlayerStorage::class.java).preferences
            .getString(PlayerStorage.PLAYER_DATA_SOURCE_KEY, ""), PlayerDataSourceModel::class.java)
        assertEquals(listOf(PlayerEpisodeDataType.LIBRARY, second), listOf(saved.episodeType, saved.initialEpisode.id))
        assertEquals(3, saved.episodes.size)
        // the player outlives this test's Koin: it must not play on into the next test
        player.player.stop()
    }

    @Test
    fun aLibraryEpisodeIsRemovedFromItsOptions() {
        val activity = libraryEpisodes(2)
        activity.shownList().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnMore).performClick()
        app.idle()
        val sheet = activity.currentFragment()!!.childFragmentManager.findFragmentByTag("episode_more_from_library") as EpisodeMoreFragment
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rvList)
        // Needs more than two options, so that position 2, tapped below, exists.
        app.await { options.adapter!!.itemCount > 2 }
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 1600)
        // The option at position 2 removes the episode once it is confirmed. Only e1 remains
        // afterwards, so row 0 held e2.
        options.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        app.idle()
        confirm()
        app.await { "e2" !in me.episodes }
        assertEquals(listOf("e1"), me.episodes.toList())
        // The list refreshes down to the one remaining row.
        app.await { activity.list().adapter!!.itemCount == 1 }
        assertEquals(1, activity.list().adapter!!.itemCount)
    }

    @Test
    fun theDownloadedEpisodesListWhatIsOnTheDevice() {
        val activity = libraryEpisodes(2)
        activity.shownList().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnMore).performClick()
        app.idle()
        val sheet = activity.currentFragment()!!.childFragmentManager.findFragmentByTag("episode_more_from_library") as EpisodeMoreFragment
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rvList)
        app.await { options.adapter!!.itemCount > 0 }
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 1080, 1600)
        // Option 0 of the sheet downloads row 0's episode, which is e2.
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.await { "e2" in me.downloadedEpisodes }
        // The sheet is dismissed and back is pressed before the podcasts tab's downloads row is
        // opened.
        sheet.dismiss()
        activity.onBackPressed()
        app.idle()
        activity.podcastsTab(R.id.tvDownload)
        // The downloads row opens the EpisodesFragment from package episodes2, not the library
        // list's fragment.
        assertTrue(activity.currentFragment() is app.library.episodes2.EpisodesFragment)
        app.await { activity.list().adapter!!.itemCount > 0 }
        // Only e2 was downloaded, so it is the sole entry.
        assertEquals(listOf("e2"), (activity.currentFragment() as app.library.episodes2.EpisodesFragment).viewModel.episodes.value!!.map { it.id })
        activity.shownList().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle()
        // Tapping the downloaded episode leaves the list; what it opens is not checked.
        assertTrue(activity.currentFragment() !is app.library.episodes2.EpisodesFragment)
    }

}

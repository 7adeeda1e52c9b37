package app.library

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.widget.EditText
import app.auth.state.AuthStatus
import app.backend.BackendStore
import com.minolix.app.data.model.remote.auth.AuthResponse
import app.book.share.BookDetailsFragment
import app.library.episodes.EpisodesFragment
import app.library.playlist.PlaylistFragment
import app.library.podcast.channels.PodcastChannelsFragment
import app.library.state.BooksFragment
import app.playlist.detail.PlaylistDetailFragment
import app.playlist.edit.CreateEditPlaylistFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Library tab of the running app, signed in as the catalog's reader, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryJobsTest {

    @get:Rule
    val app = RunningApp()

    private val store get() = app.server.store
    private lateinit var me: BackendStore.Account

    /** Signs in through the server's code flow and stores the answer as AuthRepositoryImpl does. */
    @Before
    fun signIn() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE).edit().putBoolean("IS_FIRST_RUN", false).commit()
        val auth = session ?: store.authenticate(store.requestCode("reader@example.com", null, false).otpId,
            store.lastCode("reader@example.com")).also { session = it }
        me = store.accountFor(auth.token.access)!!
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("USER_ID_PREFS_KEY", auth.user.id).putString("ACCESS_TOKEN_PREFS_KEY", auth.token.access)
            .putString("REFRESH_TOKEN_PREFS_KEY", auth.token.refresh).commit()
    }

    private fun openLibrary(): MainActivity {
        // App's network watch starts on the process's ON_START, which Robolectric never sends: online, as it would say
        AuthStatus.networkStateSubject.onNext(true)
        val activity = app.launch()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_library
        app.idle()
        return activity
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        app.idle()
    }

    private fun MainActivity.list(): RecyclerView = findViewById(R.id.rvList)

    @Test
    fun theLibraryShowsTwoTabsAndTheCredits() {
        val activity = openLibrary()
        assertTrue(activity.currentFragment() is LibraryFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Audiobooks", "Podcasts"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(activity.findViewById<android.widget.TextView>(R.id.tvCredits).text.isNotEmpty())
    }

    @Test
    fun allBooksListTheLibraryAndABookOpens() {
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
        store.subscribe(me, "p1", true)
        store.addEpisodeToLibrary(me, "e1")
        val activity = openLibrary()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        activity.click(R.id.tvPodcastChannels)
        assertTrue(activity.currentFragment() is PodcastChannelsFragment)
        assertTrue(activity.list().adapter!!.itemCount >= 1)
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
        assertEquals(listOf("Evening"), store.playlists(me, 10, 0).playlists.map { it.name })
    }

    companion object {
        private var session: AuthResponse? = null
    }
}

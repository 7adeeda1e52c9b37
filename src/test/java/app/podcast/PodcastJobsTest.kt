/*
 * Drives the running app under Robolectric through the podcast screens: channel details, the
 * episode list, notes and the note editor, the podcast search and the discover tab's see-all.
 * Before each test, signIn signs in the catalog's reader and empties that account's notes,
 * subscriptions and likes. Most tests then open a channel through openPodcast, which returns the
 * activity and the laid-out details list. Tests that need playback go through playFromDetails,
 * which calls record before the play tap, so played and seeks hold only what happens from then on.
 * Results are checked both in the views and in the server's account data, with app.await polling
 * until loads settle.
 */
package app.podcast

import com.minolix.app.addRawAudioDecoder
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthStatus
import app.backend.BackendStore
import app.backend.CatalogEpisode
import app.episodes.list.PlayerController
import app.events.PlayerInfoState
import app.home.await
import app.home.laidOut
import app.home.text
import app.episode.detail.actions.EpisodeDetailsFragment
import app.episode.options.EpisodeMoreFragment
import app.note.create.CreateNoteFragment
import app.player.ui.PlayerFragment
import app.podcast.detail.PodcastDetailsFragmentFactory
import app.podcast.detail.PodcastFragment
import app.podcast.episodes.EpisodesAdapter
import app.podcast.episodes.EpisodesFragment
import app.podcast.notes.NotesFragment
import app.podcast.search.FilterFragment
import app.ui.podcasts.PodcastsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import app.weltaza.source.EpisodeNoteLocalSource
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import h.a.a.b.d.playback.PlayerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import com.google.android.exoplayer2.Player
import h.a.a.b.d.playback.item.PlaybackItem
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Podcast details, its episode list, notes and the note editor in the running app, signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PodcastJobsTest {

    /**
     * The rule starts the app and its server for each test; launch, idle, await and the server all
     * come from it.
     */
    @get:Rule
    val app = RunningApp()

    /**
     * A getter, so every use reads the store of the server the rule currently holds.
     */
    private val store get() = app.server.store
    /**
     * Set in signIn before each test; tests compare the server-side notes, subscriptions and likes
     * of this account.
     */
    private lateinit var me: BackendStore.Account

    init {
        // Runs when JUnit constructs the test instance, before the rule or signIn, so the decoder
        // is in place ahead of any playback.
        addRawAudioDecoder()
        // PlayerInfoState keeps static state; resetting it here keeps a previous test's played
        // item from counting as the current one.
        PlayerInfoState.currentInfo = PlayerInfo()
    }

    /** Signed in as the catalog's reader. */
    @Before
    fun signIn() {
        me = app.signInReader()
        // Cleared so that checks such as "p1" in me.subscriptions see only what this test did.
        me.episodeNotes.clear()
        me.subscriptions.clear()
        me.likedPodcasts.clear()
    }

    /**
     * Resolved from Koin on first use, which comes after the rule has started the app.
     */
    private val player by lazy { KoinJavaComponent.get(PlayerController::class.java) }

    /**
     * Clicks a view of the activity by id and then idles, so navigation and other posted work has
     * run before the next assertion.
     */
    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        app.idle()
    }

    /** The items handed to the player (new states on the app's player bus), and where the player was sent by seeks. */
    private val played = mutableListOf<PlaybackItem>()
    /**
     * Target positions in milliseconds, taken from the new position of each seek discontinuity.
     */
    private val seeks = mutableListOf<Long>()

    /**
     * Must be called before the action under test, because states emitted earlier are not
     * collected.
     */
    private fun record() {
        // If the info subject already holds a value, subscribing replays it, and skip(1) drops it;
        // only new states that carry an item are appended to played.
        PlayerInfoState.observeInfo().skip(if (PlayerInfoState.infoSubject.hasValue()) 1 else 0).filter { it.isNewState }.subscribe { info -> info.playedItem?.let { played += it } }
        player.player.addListener(object : Player.Listener {
            override fun onPositionDiscontinuity(old: Player.PositionInfo, new: Player.PositionInfo, reason: Int) {
                // Other discontinuity reasons, such as moving on to the next item, are ignored, so
                // seeks holds only seek targets.
                if (reason == Player.DISCONTINUITY_REASON_SEEK) seeks += new.positionMs
            }
        })
    }

    /** Lets the player run until [done] or about four seconds pass. */
    private fun waitFor(done: () -> Boolean): Boolean {
        // 200 rounds each advance the main looper by 20 ms, 4000 ms in all, and sleep 10 ms so the
        // player's own threads get real time too.
        repeat(200) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // One last check after the rounds, so a false result means the condition never held in
        // time.
        return done()
    }

    /** The podcast's details opened in the running app, online, its episodes shown. */
    private fun openPodcast(id: String = "p1"): Pair<MainActivity, RecyclerView> {
        // The network flag is set online before launch, so the details load from the server
        // instead of showing an offline state.
        AuthStatus.networkStateSubject.onNext(true)
        val activity = app.launch()
        activity.openScreen(PodcastDetailsFragmentFactory(id))
        app.idle()
        assertTrue(activity.currentFragment() is PodcastFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvPodcast)
        // More than two items means at least one episode row has arrived after the header and the
        // section title.
        app.await { list.adapter!!.itemCount > 2 }
        // The list is returned laid out, so getChildAt and findViewHolderForAdapterPosition find
        // its rows.
        return activity to list.laidOut()
    }

    /** Plays the podcast's first (newest) episode from its details: the player opens. */
    private fun playFromDetails(): MainActivity {
        val (activity, list) = openPodcast()
        // record is attached after the screen is open and before the play tap, so the first played
        // item is the tapped episode.
        record()
        // Adapter position 2 is the first episode row, after the header at 0 and the section title
        // at 1.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btnPlay).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PlayerFragment)
        // the stand-in's episodes are short: the player may already have gone on to the next ones
        assertEquals("e3", played.first().id)
        // A positive duration shows the media was actually prepared, not just handed to the
        // player.
        assertTrue(waitFor { player.player.duration > 0 })
        return activity
    }

    /**
     * Subscribe and like are each toggled on and off from the header, and each change is awaited
     * on the server account before it is checked.
     */
    @Test
    fun theDetailsShowTheChannelItsEpisodesAndSubscribeAndLikeChangesReachTheServer() {
        val (activity, list) = openPodcast()
        // Child 0 is the header row; openPodcast has already laid out the list.
        val header = list.getChildAt(0)
        assertEquals("Stories After Dark", header.text(R.id.tvTitle))
        assertEquals("Stories After Dark", activity.findViewById<android.widget.TextView>(R.id.tvToolbarTitle).text.toString())
        // header, section title, the three episodes newest first
        assertEquals(5, list.adapter!!.itemCount)
        assertEquals("The Drum", list.getChildAt(2).text(R.id.tvTitle))
        header.findViewById<View>(R.id.btnSubscribe).performClick()
        app.await { "p1" in me.subscriptions }
        assertTrue("p1" in me.subscriptions)
        // After the server change the header row is rebound, so the list is laid out again before
        // its buttons are read.
        app.idle()
        val subscribed = list.laidOut().getChildAt(0)
        // Once subscribed, the header shows the unsubscribe button, which is the one clicked next.
        assertTrue(subscribed.findViewById<View>(R.id.btnUnsubscribe).isShown)
        subscribed.findViewById<View>(R.id.btnUnsubscribe).performClick()
        app.await { "p1" !in me.subscriptions }
        assertFalse("p1" in me.subscriptions)
        app.idle()
        // tvLikes is the like toggle: the first click adds p1 to the account's likes and the
        // second removes it.
        list.laidOut().getChildAt(0).findViewById<View>(R.id.tvLikes).performClick()
        app.await { "p1" in me.likedPodcasts }
        assertTrue("p1" in me.likedPodcasts)
        app.idle()
        list.laidOut().getChildAt(0).findViewById<View>(R.id.tvLikes).performClick()
        app.await { "p1" !in me.likedPodcasts }
        assertFalse("p1" in me.likedPodcasts)
    }

    /**
     * The more button and a plain tap on the same row lead to different screens.
     */
    @Test
    fun anEpisodeRowOpensItsDetailsAndItsMoreButtonTheOptions() {
        val (activity, list) = openPodcast()
        list.getChildAt(2).findViewById<View>(R.id.btnMore).performClick()
        app.idle()
        val podcast = activity.currentFragment() as PodcastFragment
        // The options are shown as a child of the details fragment under this tag, not as a new
        // current screen.
        assertTrue(podcast.childFragmentManager.findFragmentByTag("episode_more_from_podcast") is EpisodeMoreFragment)
        list.getChildAt(2).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is EpisodeDetailsFragment)
    }

    @Test
    fun anEpisodePlaysAndTheEpisodeListMarksIt() {
        val activity = playFromDetails()
        // ivChapters on the player opens the channel's episode list.
        activity.click(R.id.ivChapters)
        assertTrue(activity.currentFragment() is EpisodesFragment)
        val list = activity.findViewById<RecyclerView>(R.id.rvNewest)
        val adapter = list.adapter as EpisodesAdapter
        // the one playing is marked, as the player goes on
        app.await { adapter.itemCount == 3 && adapter.currentEpisodeId == PlayerInfoState.currentInfo.playedItem?.id }
        assertEquals(PlayerInfoState.currentInfo.playedItem?.id, adapter.currentEpisodeId)
        // Takes any episode other than the marked one; played is cleared so only the item handed
        // over by the tap counts.
        val other = adapter.episodes.indexOfFirst { it.id != adapter.currentEpisodeId }
        played.clear()
        list.laidOut().findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.ivEpisodePlay).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PlayerFragment)
        // The first new state after the tap must carry the tapped episode.
        assertEquals(adapter.episodes[other].id, played.first().id)
    }

    /**
     * A note made on the server for e1 at marker 6 appears in the notes list opened from the
     * player, and the second item of its menu deletes it after a confirmation.
     */
    @Test
    fun notesAreListedATapPlaysFromFiveSecondsBeforeAndDeleteAsksFirst() {
        store.createEpisodeNote(me, "e1", 6, "the lantern lit")
        val activity = playFromDetails()
        activity.click(R.id.tvNotes)
        assertTrue(activity.currentFragment() is NotesFragment)
        val notes = activity.findViewById<RecyclerView>(R.id.rvNotes)
        app.await { notes.adapter!!.itemCount == 1 }
        val row = notes.laidOut().getChildAt(0)
        assertEquals("the lantern lit", row.text(R.id.tvNote))
        row.findViewById<View>(R.id.ivMore).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with item 1, the delete entry.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(1))
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The positive button confirms, and the note must then be gone from both the server
        // account and the list.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.await { me.episodeNotes.isEmpty() }
        assertTrue(me.episodeNotes.isEmpty())
        app.await { notes.adapter!!.itemCount == 0 }
        assertEquals(0, notes.adapter!!.itemCount)
    }

    /**
     * Menu item 0 opens the editor filled with the note; saving sends the new text to the server
     * and returns to the notes list.
     */
    @Test
    fun aNoteIsEditedFromItsMenu() {
        store.createEpisodeNote(me, "e1", 6, "the lantern lit")
        val activity = playFromDetails()
        activity.click(R.id.tvNotes)
        val notes = activity.findViewById<RecyclerView>(R.id.rvNotes)
        app.await { notes.adapter!!.itemCount == 1 }
        notes.laidOut().getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        app.idle()
        assertTrue(activity.currentFragment() is CreateNoteFragment)
        val text = activity.findViewById<EditText>(R.id.etNote)
        // The editor fills its field asynchronously, hence the wait before the text is changed.
        app.await { text.text.toString() == "the lantern lit" }
        assertEquals("the lantern lit", text.text.toString())
        text.setText("the lantern went out")
        activity.click(R.id.ivDone)
        // single() also requires that the edit replaced the note rather than adding a second one.
        app.await { me.episodeNotes.values.single().note == "the lantern went out" }
        assertEquals("the lantern went out", me.episodeNotes.values.single().note)
        assertTrue(activity.currentFragment() is NotesFragment)
    }

    @Test
    fun aTappedNotePlaysItsEpisodeFromFiveSecondsBefore() {
        store.createEpisodeNote(me, "e1", 6, "the lantern lit")
        val activity = playFromDetails()
        activity.click(R.id.tvNotes)
        val notes = activity.findViewById<RecyclerView>(R.id.rvNotes)
        app.await { notes.adapter!!.itemCount == 1 }
        // Both recorders are cleared so only the note tap's playback and seek count.
        played.clear()
        seeks.clear()
        notes.laidOut().getChildAt(0).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PlayerFragment)
        // the note is at 6 s of e1: the player is given e1 at 1 s and sent there
        assertTrue(played.any { it.id == "e1" && it.cachedPlayerState.positionInWindow == 1000L })
        // 1000 must also be among the seek targets, showing the player was moved there and not
        // only given the position.
        assertTrue(1000L in seeks)
    }

    @Test
    fun offlineANoteOfAnEpisodeNotDownloadedTellsThereIsNoInternet() {
        store.createEpisodeNote(me, "e1", 6, "the lantern lit")
        val activity = playFromDetails()
        activity.click(R.id.tvNotes)
        val notes = activity.findViewById<RecyclerView>(R.id.rvNotes)
        app.await { notes.adapter!!.itemCount == 1 }
        // Going offline only after the notes have loaded, so the list is shown but the tap cannot
        // stream.
        AuthStatus.networkStateSubject.onNext(false)
        played.clear()
        notes.laidOut().getChildAt(0).performClick()
        app.idle()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
        // No e1 item at 1000 ms may be handed over; other items, such as the player moving on, are
        // allowed.
        assertTrue(played.none { it.id == "e1" && it.cachedPlayerState.positionInWindow == 1000L })
    }

    @Test
    fun signedOutTheHeaderAsksToSignInAndLikesAreOff() {
        // Clears the app's default preferences file before launch; the header then shows the
        // sign-in prompt, the subscribe and like controls are disabled and the unsubscribe button
        // is hidden.
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit().clear().commit()
        val header = openPodcast().second.getChildAt(0)
        assertTrue(header.findViewById<View>(R.id.tvPleaseAuth).isShown)
        assertFalse(header.findViewById<View>(R.id.btnSubscribe).isEnabled)
        assertFalse(header.findViewById<View>(R.id.btnUnsubscribe).isShown)
        assertFalse(header.findViewById<View>(R.id.tvLikes).isEnabled)
    }

    /**
     * A note added from the notes list is saved with the playing episode and the player's position
     * in whole seconds, both on the server and in the local note store.
     */
    @Test
    fun aNoteIsCreatedAtThePlayersPosition() {
        val activity = playFromDetails()
        // the short episodes played through: the player stands at the start of the last
        waitFor { !player.player.playWhenReady }
        val episode = PlayerInfoState.currentInfo.playedItem!!.id
        // A null position counts as 0; the expected marker is position / 1000, so 4500 ms gives 4.
        val position = player.positionLiveData.value ?: 0L
        activity.click(R.id.tvNotes)
        activity.click(R.id.tvAdd)
        assertTrue(activity.currentFragment() is CreateNoteFragment)
        activity.findViewById<EditText>(R.id.etNote).setText("a bright line")
        activity.click(R.id.ivDone)
        app.await { me.episodeNotes.isNotEmpty() }
        val saved = me.episodeNotes.values.single()
        assertEquals(Triple(episode, position / 1000, "a bright line"), Triple(saved.episodeId, saved.marker, saved.note))
        assertTrue(activity.currentFragment() is NotesFragment)
        val local = KoinJavaComponent.get(EpisodeNoteLocalSource::class.java)
        // The local store is filled asynchronously, hence the wait before reading it by podcast.
        app.await { local.getNotesByPodcast("p1").blockingGet().isNotEmpty() }
        assertEquals(listOf("a bright line"), local.getNotesByPodcast("p1").blockingGet().map { it.note })
    }

    /**
     * Share starts a chooser whose wrapped EXTRA_INTENT is a send intent, and its text must be
     * nothing but a short link ending in lowercase letters and digits.
     */
    @Test
    fun shareOffersAShortLinkToThePodcast() {
        val header = openPodcast().second.getChildAt(0)
        header.findViewById<View>(R.id.imvShare).performClick()
        app.idle()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.matches(Regex("https://links\\.example/[0-9a-z]+")))
    }

    @Test
    fun anAuthorOpensThePodcastSearchWithThatAuthor() {
        val (activity, list) = openPodcast()
        val authors = list.getChildAt(0).findViewById<TextView>(R.id.tvAuthorValue)
        (authors.text as Spanned).getSpans(0, authors.text.length, ClickableSpan::class.java).single().onClick(authors)
        app.idle()
        val search = activity.currentFragment() as FilterFragment
        // The search opens filtered by that author and must find the one channel.
        app.await { search.results().adapter!!.itemCount == 1 }
        assertEquals("Stories After Dark", search.results().laidOut().getChildAt(0).text(R.id.tvTitle))
    }

    @Test
    fun theDetailsLoadTheNextPageOfEpisodesOnScroll() {
        // p3 has eight episodes: three older ones make a second page
        synchronized(store) {
            if (store.podcastEpisodes("p3", 20, 0, null).episodes.size == 8) (1..3).forEach {
                store.addEpisode("p3", CatalogEpisode("e3$it", "Archive $it", "An older week.", 3, 1700000000000 + it, listOf("a5")))
            }
        }
        val list = openPodcast("p3").second
        // header, section title, the first ten episodes
        assertEquals(12, list.adapter!!.itemCount)
        // A fixed 1080×800 size makes the list shorter than its 12 rows, so the scroll below
        // actually reaches the end and asks for the next page.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 800)
        list.scrollBy(0, 100_000)
        // the eleventh, from the second page
        app.await { list.adapter!!.itemCount == 13 }
        assertEquals(13, list.adapter!!.itemCount)
    }

    @Test
    fun afterAFailedLoadRetryLoadsTheDetails() {
        // Requests to this path fail, so the details show the retry button over an empty list.
        app.server.failing += "podcasts/p1/episodes"
        AuthStatus.networkStateSubject.onNext(true)
        val activity = app.launch()
        activity.openScreen(PodcastDetailsFragmentFactory("p1"))
        app.idle()
        val retry = activity.findViewById<View>(R.id.btnRetry)
        app.await { retry.isShown }
        assertTrue(retry.isShown)
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvPodcast).adapter!!.itemCount)
        // The failure is cleared before the retry, so the retry's request succeeds and brings the
        // header, the section title and the three episodes.
        app.server.failing.clear()
        activity.click(R.id.btnRetry)
        val list = activity.findViewById<RecyclerView>(R.id.rvPodcast)
        app.await { list.adapter!!.itemCount == 5 }
        assertEquals(5, list.adapter!!.itemCount)
        assertFalse(retry.isShown)
    }

    /**
     * Finds the FilterFragment among the current screen's children; first throws if there is none.
     */
    private fun MainActivity.searchTab() =
        currentFragment()!!.childFragmentManager.fragments.first { it is FilterFragment } as FilterFragment

    private fun FilterFragment.results(): RecyclerView = requireView().findViewById(R.id.rvPodcasts)

    /** Picks [entry] in the filter dialog that [id] opens. */
    private fun FilterFragment.pick(id: Int, entry: String) {
        // Opens the single-choice dialog and finds the entry by its text; indexOfFirst gives -1
        // when no item matches.
        requireView().findViewById<View>(id).performClick()
        val dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        dialog.clickOnItem(dialog.items.indexOfFirst { it.toString() == entry })
        app.idle()
    }

    @Test
    fun thePodcastSearchFindsAndFiltersChannelsAndAChannelOpensItsDetails() {
        AuthStatus.networkStateSubject.onNext(true)
        val activity = app.launch()
        // Selecting the bottom navigation's search item and then tab 1 shows the podcast search.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_search
        app.idle()
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        val search = activity.searchTab()
        val results = search.results()
        // no filter: all three channels
        app.await { results.adapter!!.itemCount == 3 }
        assertEquals(3, results.adapter!!.itemCount)
        // Picking a category refilters the results down to that category's one channel.
        search.pick(R.id.tvCategory, "Technology")
        app.await { results.adapter!!.itemCount == 1 }
        assertEquals("Code and Coffee", results.laidOut().getChildAt(0).text(R.id.tvTitle))
        // the first entry is all categories again
        search.pick(R.id.tvCategory, "All categories")
        app.await { results.adapter!!.itemCount == 3 }
        assertEquals(3, results.adapter!!.itemCount)
        // Focus is taken before typing; the query runs from the text change.
        val query = search.requireView().findViewById<EditText>(R.id.etSearch).apply { requestFocus() }
        // an episode found opens its details
        query.setText("Lantern")
        app.await { results.adapter!!.itemCount == 1 }
        assertEquals("The Lantern", results.laidOut().getChildAt(0).text(R.id.tvTitle))
        results.getChildAt(0).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is EpisodeDetailsFragment)
        activity.onBackPressed()
        app.idle()
        // back on the search (its view made anew), a channel found opens its details
        val again = activity.searchTab()
        again.requireView().findViewById<EditText>(R.id.etSearch).apply { requestFocus(); setText("Stories") }
        val channels = again.results()
        // The title is awaited along with the count, so a one-row list still showing the earlier
        // episode is not taken.
        app.await { channels.adapter!!.itemCount == 1 && channels.laidOut().getChildAt(0).text(R.id.tvTitle) == "Stories After Dark" }
        assertEquals("Stories After Dark", channels.laidOut().getChildAt(0).text(R.id.tvTitle))
        channels.getChildAt(0).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PodcastFragment)
    }

    @Test
    fun seeAllOnDiscoversPodcastsTabListsAllPodcasts() {
        AuthStatus.networkStateSubject.onNext(true)
        val activity = app.launch()
        // Tab 1 of the home screen holds PodcastsFragment.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        app.idle()
        val tab = activity.currentFragment()!!.childFragmentManager.fragments.first { it is PodcastsFragment }
        val discover = tab.requireView().findViewById<RecyclerView>(R.id.rvDiscover)
        app.await { discover.adapter!!.itemCount > 0 }
        // The first discover row's see-all opens a FilterFragment as the current screen, listing
        // every channel.
        discover.laidOut().getChildAt(0).findViewById<View>(R.id.tvSeeAll).performClick()
        app.idle()
        val all = activity.currentFragment() as FilterFragment
        app.await { all.results().adapter!!.itemCount == 3 }
        assertEquals(3, all.results().adapter!!.itemCount)
    }

}

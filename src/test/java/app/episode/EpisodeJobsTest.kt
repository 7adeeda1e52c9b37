/*
 * Exercises episode details, the episode options sheet and playback through the launched app. The
 * @Before signs the reader in, and launch() reports the network up before opening the main
 * activity. Tests then drive buttons, option rows and the player, waiting with app.await or
 * waitFor, and check the server store, the file_box folder under external files, and
 * PlayerStateRepository. The init block calls addRawAudioDecoder and resets PlayerInfoState to a
 * fresh PlayerInfo; the restart test stops Koin and reruns App.onCreate to check that the saved
 * queue comes back.
 */
package app.episode

import com.minolix.app.addRawAudioDecoder
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthStatus
import app.backend.BackendStore
import app.download.state.EpisodeOptionsSet
import app.download.state.FileDownloadingProgress
import app.episode.detail.actions.EpisodeDetailsFragment
import app.episode.detail.actions.EpisodeFragmentProvider
import app.episode.options.EpisodeMoreFragment
import app.episodes.list.PlayerController
import app.events.PlayerInfoState
import app.home.await
import app.home.clickItem
import app.home.laidOut
import app.home.text
import app.model.ui.DownloadState
import app.player.state.PlayEpisodesUseCase
import app.player.state2.PlayerStateRepository
import app.podcast.search.FilterFragment
import app.podcast.usecase.EpisodeDetailsLoader
import app.search.root.SearchRootFragment
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import h.a.a.b.d.playback.PlayerInfo
import org.junit.After
import org.junit.Assert.assertEquals
import com.squareup.leakcanary.internal.LeakCanaryInternals
import org.koin.core.context.stopKoin
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Episode details, the episode options sheet and episode playback in the running app, signed in, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EpisodeJobsTest {

    @get:Rule
    val app = RunningApp()

    /**
     * A getter, so it reads app.server each time it is used.
     */
    private val store get() = app.server.store
    /**
     * Set in signIn before each test, so every test can read the reader's server-side episodes.
     */
    private lateinit var me: BackendStore.Account

    init {
        // Runs when the test instance is built, before @Before and before any launch, so the
        // player state starts from an empty PlayerInfo.
        addRawAudioDecoder()
        PlayerInfoState.updateInfo(PlayerInfo())
    }

    /** Signed in as the catalog's reader. */
    @Before
    fun signIn() {
        me = app.signInReader()
    }

    /** The player goes with the process: one left running would play on into the next test. */
    @After
    fun releasePlayer() {
        player.release()
    }

    private fun launch(): MainActivity {
        // online from the start: the app's network watch answers only after the launch
        AuthStatus.networkStateSubject.onNext(true)
        return app.launch()
    }

    /** The episode [id]'s details, opened as the podcast and library screens open them. */
    private fun details(id: String): EpisodeDetailsFragment {
        val activity = launch()
        activity.openScreen(EpisodeFragmentProvider(id, true))
        app.idle()
        val details = activity.currentFragment() as EpisodeDetailsFragment
        // Waits until the shared model holds this episode, so the reads that follow see this
        // episode's state.
        app.await { details.sharedViewModel.episode.value?.id == id }
        return details
    }

    /** The options sheet of episode [id], as the episode lists show it. */
    private fun options(id: String, set: EpisodeOptionsSet): EpisodeMoreFragment {
        val activity = launch()
        val sheet = EpisodeMoreFragment.newInstance(id, set, true)
        sheet.show(activity.supportFragmentManager, null)
        // Ready once both the option rows and the episode have loaded; tapRow clicks by position,
        // so the rows must exist first.
        app.await { sheet.viewModel.options.value != null && sheet.sharedViewModel.episode.value?.id == id }
        return sheet
    }

    /**
     * Positions are rows of the options list: in these tests, 0 is the download row and 2 is the
     * library row.
     */
    private fun EpisodeMoreFragment.tapRow(position: Int) {
        requireView().findViewById<RecyclerView>(R.id.rvList).laidOut().clickItem(position)
        app.idle()
    }

    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Files in file_box under external files; the list is empty when the folder does not exist
     * yet.
     */
    private fun downloaded(): List<File> =
        File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "file_box").listFiles()?.toList().orEmpty()

    /**
     * A getter rather than a cached value, so after stopKoin and a new onCreate it returns the
     * controller from the new graph.
     */
    private val player get() = KoinJavaComponent.get(PlayerController::class.java)
    /**
     * Lazy, so it is resolved only once the app has started Koin, and it then keeps the first
     * instance it gets.
     */
    private val playerStates by lazy { KoinJavaComponent.get(PlayerStateRepository::class.java) }

    /** Lets the player run until [done] or about [tries] / 50 seconds pass. */
    private fun waitFor(tries: Int = 250, done: () -> Boolean): Boolean {
        // idleFor only advances the main looper's clock, so the short sleep gives the player's own
        // threads real time to run.
        repeat(tries) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        // One last check after the final try.
        return done()
    }

    @Test
    fun theDetailsDownloadAndCancel() {
        val details = details("e1")
        val model = details.sharedViewModel
        val button = details.requireView().findViewById<TextView>(R.id.btnDownload)
        // the download's answers wait on the main thread until it idles: cancelled while running
        button.performClick()
        // Still DOWNLOADING right after the first click, so the second click cancels a running
        // download.
        assertEquals(DownloadState.DOWNLOADING, model.downloadState.value)
        button.performClick()
        app.idle()
        assertEquals(DownloadState.NOT_DOWNLOADED, model.downloadState.value)
        assertEquals(details.getString(R.string.download), button.text.toString())

        // A third click starts the download again, and this time it runs to the end, leaving
        // exactly one file.
        button.performClick()
        app.await { model.downloadState.value == DownloadState.DOWNLOADED }
        assertEquals(details.getString(R.string.downloaded), button.text.toString())
        assertEquals(1, downloaded().size)
    }

    @Test
    fun theDetailsAddToAndRemoveFromTheLibrary() {
        // e2 is removed from the server library first, so the button starts in its add state.
        store.removeEpisodeFromLibrary(me, "e2")
        val view = details("e2").requireView()
        view.click(R.id.btnAddToLibrary)
        app.await { "e2" in me.episodes }
        assertTrue("e2" in me.episodes)
        // Waiting for the added label makes sure the second click toggles the episode off rather
        // than adding it again.
        app.await { view.findViewById<TextView>(R.id.btnAddToLibrary).text.toString() == view.context.getString(R.string.title_added) }
        view.click(R.id.btnAddToLibrary)
        app.await { "e2" !in me.episodes }
        assertFalse("e2" in me.episodes)
    }

    @Test
    fun theDetailsUnmarkAPlayedEpisode() {
        // Marked played on the device before the screen opens, so the button starts enabled.
        playerStates.markPlayed("e3").blockingAwait()
        val view = details("e3").requireView()
        val button = view.findViewById<TextView>(R.id.btnPlayedState)
        assertTrue(button.isEnabled)
        button.performClick()
        app.await { !button.isEnabled }
        assertFalse(button.isEnabled)
        assertFalse(playerStates.isPlayed("e3").blockingGet())
    }

    @Test
    fun anAuthorOpensThePodcastSearchWithThatAuthor() {
        val details = details("e1")
        // The single span is invoked directly, because performClick on the TextView would not
        // reach it.
        val authors = details.requireView().findViewById<TextView>(R.id.tvAuthorValue)
        (authors.text as Spanned).getSpans(0, authors.text.length, ClickableSpan::class.java).single().onClick(authors)
        app.idle()
        val search = (details.requireActivity() as MainActivity).currentFragment() as SearchRootFragment
        val results = search.childFragmentManager.fragments.first { it is FilterFragment }.requireView().findViewById<RecyclerView>(R.id.rvPodcasts)
        app.await { results.adapter!!.itemCount == 1 }
        assertEquals("Stories After Dark", results.laidOut().getChildAt(0).text(R.id.tvTitle))
    }

    @Test
    fun theOptionsDownloadRowDownloadsAnEpisodeNotYetDownloaded() {
        // e4 is not downloaded at the start, and row 0 starts its download.
        val sheet = options("e4", EpisodeOptionsSet.PODCAST)
        sheet.tapRow(0)
        app.await { sheet.sharedViewModel.downloadState.value == DownloadState.DOWNLOADED }
        assertEquals(DownloadState.DOWNLOADED, sheet.sharedViewModel.downloadState.value)
        assertEquals(1, downloaded().size)
    }

    @Test
    fun aFileIsCancelledFromTheOptionsFileList() {
        val sheet = options("e6", EpisodeOptionsSet.PODCAST)
        val model = sheet.sharedViewModel
        // the download row, its answers held on the main thread until it idles
        sheet.requireView().findViewById<RecyclerView>(R.id.rvList).laidOut().clickItem(0)
        // Still DOWNLOADING, which leaves time to set the file progress list by hand.
        assertEquals(DownloadState.DOWNLOADING, model.downloadState.value)
        // two files downloading: the list shows a row, with its Cancel, for each
        model.fileProgressList.value = listOf(
            FileDownloadingProgress(model.episode.value!!.audioUrl, "e6", 1.0, 0f),
            FileDownloadingProgress("other", "other", 1.0, 0f)
        )
        // Row 0 is e6's own audio file; cancelling it sets the episode back to NOT_DOWNLOADED at
        // once, with no idle in between.
        val files = sheet.requireView().findViewById<RecyclerView>(R.id.rvDownloadingFile).laidOut()
        files.findViewHolderForAdapterPosition(0)!!.itemView.click(R.id.tvCancel)
        assertEquals(DownloadState.NOT_DOWNLOADED, model.downloadState.value)
    }

    @Test
    fun theOptionsAddToTheLibraryAndRemoveAfterConfirming() {
        // Removed first, so row 2 of the podcast set adds the episode.
        store.removeEpisodeFromLibrary(me, "e5")
        options("e5", EpisodeOptionsSet.PODCAST).tapRow(2)
        app.await { "e5" in me.episodes }
        assertTrue("e5" in me.episodes)

        // From the library set, row 2 removes the episode only after confirmation: it stays in the
        // library until the dialog's positive button is pressed.
        options("e5", EpisodeOptionsSet.LIBRARY).tapRow(2)
        assertTrue("e5" in me.episodes)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.await { "e5" !in me.episodes }
        assertFalse("e5" in me.episodes)
    }

    @Test
    fun aDownloadedEpisodePlaysOfflineAndTheNextFollowsAtItsEnd() {
        val details = details("e1")
        // e1 is downloaded first, so that later playback has a local file to use.
        details.requireView().click(R.id.btnDownload)
        app.await { details.sharedViewModel.downloadState.value == DownloadState.DOWNLOADED }
        val loader = KoinJavaComponent.get(EpisodeDetailsLoader::class.java)
        val episodes = listOf("e1", "e2").map { loader.loadEpisodeDetails(it).blockingGet() }
        // Offline before playback starts; the file scheme checked below shows the player used the
        // downloaded copy.
        AuthStatus.networkStateSubject.onNext(false)
        KoinJavaComponent.get(PlayEpisodesUseCase::class.java).playEpisodes(episodes[0], episodes, false).blockingAwait()
        assertTrue(waitFor { player.player.duration > 0 })
        assertEquals("file", player.player.currentMediaItem!!.playbackProperties!!.uri.scheme)

        // at the end of e1, it is marked played and e2 plays
        AuthStatus.networkStateSubject.onNext(true)
        // The seek lands 300 ms before the end, so the change to e2 comes within a few tries of
        // waitFor.
        player.player.seekTo(player.player.duration - 300)
        assertTrue(waitFor { PlayerInfoState.currentInfo.playedItem?.id == "e2" })
        assertTrue(playerStates.isPlayed("e1").blockingGet())
    }

    @Test
    fun theEpisodeQueueResumesAfterARestart() {
        launch()
        val loader = KoinJavaComponent.get(EpisodeDetailsLoader::class.java)
        val episodes = listOf("e4", "e5").map { loader.loadEpisodeDetails(it).blockingGet() }
        KoinJavaComponent.get(PlayEpisodesUseCase::class.java).playEpisodes(episodes[0], episodes, false).blockingAwait()
        assertTrue(waitFor { player.player.duration > 0 })
        // held a second in (as a call would hold it): saved as it stands
        player.player.playWhenReady = false
        player.player.seekTo(1000)
        // Polls the saved state until e4's position of 1000 ms has been stored.
        assertTrue(waitFor { playerStates.getEpisodePlayerState("e4").blockingGet().state.positionInWindow == 1000L })
        // and then as the last played item
        app.idle()

        // a new process: the player and the app's state gone, what was saved kept
        player.release()
        stopKoin()
        LeakCanaryInternals.installedRefWatcher = null
        PlayerInfoState.updateInfo(PlayerInfo())
        (RuntimeEnvironment.getApplication() as App).onCreate()

        val again = launch()
        // the saved queue is set up again, paused, at the saved position (streamed, or fetched first if the app's network watch says offline)
        assertTrue(waitFor(1000) { player.player.duration > 0 })
        assertEquals("e4", PlayerInfoState.currentInfo.playedItem?.id)
        // Restored at the saved 1000 ms and paused, as it was when saved with playWhenReady false.
        assertEquals(1000L, player.player.currentPosition)
        assertFalse(player.player.playWhenReady)
        // The play button on the main screen resumes the restored queue.
        again.findViewById<View>(R.id.ivPlay).performClick()
        assertTrue(player.player.playWhenReady)
    }

}

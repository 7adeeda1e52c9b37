package app.player.ui

import com.minolix.app.addRawAudioDecoder
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.book.share.BookDetailsFragment
import app.book.share.BookFragmentFactory
import android.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.auth.state.AuthStatus
import app.chapters.ChapterAdapter
import app.chapters.ChapterListFragment
import app.player.state2.PlayerStateRepository
import com.minolix.app.presentation.flow.main.MainViewModel
import com.squareup.leakcanary.internal.LeakCanaryInternals
import h.a.a.b.d.playback.item.ItemBook
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import app.episodes.list.PlayerController
import app.events.PlayerInfoState
import app.model.ui.DownloadState
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBookSample
import java.io.File
import com.google.android.exoplayer2.Player
import com.minolix.app.App
import app.home.laidOut
import app.home.await
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration

/** The player's jobs through the running app, against the stand-in server's audio. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerJobsTest {

    @get:Rule
    val app = RunningApp()

    init {
        addRawAudioDecoder()
        RuntimeEnvironment.getApplication().getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_FIRST_RUN", false).commit()
        // a new process: nothing played yet (the bus outlives the test's app)
        PlayerInfoState.updateInfo(PlayerInfo())
    }

    /** The player goes with the process: one left running would play on into the next test. */
    @After
    fun releasePlayer() {
        player.release()
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        app.idle()
    }

    private val player get() = KoinJavaComponent.get(PlayerController::class.java)

    /** The book [id]'s details opened in the running app. */
    private fun openBook(id: String): MainActivity {
        val activity = app.launch()
        activity.openScreen(BookFragmentFactory(id))
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
        return activity
    }

    /** Lets the player run until [done] or about two seconds pass. */
    private fun waitFor(done: () -> Boolean): Boolean {
        repeat(100) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        return done()
    }

    @Test
    fun aBookPlaysFromItsDetails() {
        val activity = openBook("b3")
        activity.click(R.id.btnPlay)
        assertTrue(activity.currentFragment() is PlayerFragment)
        assertTrue(waitFor { player.player.isPlaying })
        // its two chapters, streamed from the server
        assertEquals(2, player.player.currentTimeline.windowCount)
    }

    @Test
    fun aSamplePlays() {
        val activity = openBook("b1")
        activity.click(R.id.btnPlaySample)
        assertTrue(activity.currentFragment() is PlayerFragment)
        // loaded and started (a short sample may already have ended, and stopped at its start)
        assertTrue(waitFor { player.player.duration > 0 })
        assertTrue(player.player.playWhenReady || player.player.currentPosition == 0L)
        assertTrue(PlayerInfoState.currentInfo.playedItem is ItemBookSample)
    }

    @Test
    fun theControlsWork() {
        val activity = playPaused("b3")
        activity.click(R.id.ivIcon)
        assertTrue(player.player.playWhenReady)
        // from the first chapter's start, held still: the stand-in's short chapters would end before forward is tried
        player.player.playWhenReady = false
        player.player.seekTo(0, 0)
        app.idle()
        val before = player.player.currentWindowIndex to player.player.currentPosition
        activity.click(R.id.ivForward)
        assertNotEquals(before, player.player.currentWindowIndex to player.player.currentPosition)
        activity.click(R.id.tvSpeed)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        activity.click(R.id.ivChapters)
        assertTrue(activity.currentFragment() is ChapterListFragment)
    }

    /** Offline, as the device, and so the app's network watch, would say. */
    private fun offline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        AuthStatus.networkStateSubject.onNext(false)
    }

    /** The book [id] opened from its details into the player, loaded and held still (its short chapters would end). */
    private fun playPaused(id: String): MainActivity {
        val activity = openBook(id)
        activity.click(R.id.btnPlay)
        assertTrue(waitFor { player.player.duration > 0 })
        // playing (the control then pauses), or already ended and stopped
        waitFor { player.player.isPlaying || !player.player.playWhenReady }
        if (player.player.isPlaying) activity.click(R.id.ivIcon)
        assertFalse(player.player.playWhenReady)
        return activity
    }

    @Test
    fun aBookIsDownloadedAndPlaysOfflineFromItsFiles() {
        val activity = openBook("b3")
        activity.click(R.id.btnDownload)
        waitFor { false }
        val details = activity.currentFragment() as BookDetailsFragment
        assertEquals(DownloadState.DOWNLOADED, details.viewModel.downloadState.value)
        val files = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "file_box").listFiles()!!
        assertEquals(2, files.size)

        offline()
        activity.click(R.id.btnPlay)
        assertTrue(waitFor { player.player.duration > 0 } && player.player.playWhenReady)
        assertEquals(2, player.player.currentTimeline.windowCount)
        assertEquals("file", player.player.currentMediaItem!!.playbackProperties!!.uri.scheme)
    }

    @Test
    fun theChapterListMarksTheCurrentChapterAndATapPlaysIt() {
        // opening credits, then two chapters
        val activity = playPaused("b2")
        activity.click(R.id.ivChapters)
        val list = activity.findViewById<RecyclerView>(R.id.rvChapters).laidOut()
        val chapters = (list.adapter as ChapterAdapter).chapters
        assertEquals(listOf("Opening credits", "Origins", "The Salt Road"), chapters.map { it.chapter.title })
        val current = player.player.currentWindowIndex
        assertEquals(listOf(current), chapters.indices.filter { chapters[it].isPlaying })

        val other = if (current == 2) 1 else 2
        list.findViewHolderForAdapterPosition(other)!!.itemView.findViewById<View>(R.id.ivPlay).performClick()
        app.idle()
        assertTrue(activity.currentFragment() is PlayerFragment)
        assertEquals(other, player.player.currentWindowIndex)
        // with opening credits the chapters count from the first after them
        assertEquals("Chapter $other: ${chapters[other].chapter.title}", activity.findViewById<TextView>(R.id.tvChapter).text.toString())
    }

    @Test
    fun aBookResumesAfterARestart() {
        val activity = openBook("b2")
        activity.click(R.id.btnPlay)
        assertTrue(waitFor { player.player.duration > 0 })
        // held at the first chapter after the opening credits (as a call would hold it): saved as it stands
        player.player.playWhenReady = false
        player.player.seekTo(1, 1000)
        val states = KoinJavaComponent.get(PlayerStateRepository::class.java)
        assertTrue(waitFor { states.getBookPlayerState("b2").blockingGet().state.let { it.windowIndex == 1 && it.positionInWindow == 1000L } })
        // and then as the last played item
        app.idle()

        // a new process: the player and the app's state gone, what was saved kept
        player.release()
        stopKoin()
        LeakCanaryInternals.installedRefWatcher = null
        PlayerInfoState.updateInfo(PlayerInfo())
        (RuntimeEnvironment.getApplication() as App).onCreate()

        val again = app.launch()
        app.await { again.findViewById<TextView>(R.id.tvChapterTitle).text.isNotEmpty() }
        assertEquals("Origins", again.findViewById<TextView>(R.id.tvChapterTitle).text.toString())
        // the book opens with credits, so the chapter's number is its window
        assertEquals(1, (again.getViewModel(MainViewModel::class).infoLiveData.value!!.playedItem as ItemBook).chapterNumber)
        // where it starts playing
        val startedAt = mutableListOf<Pair<Int, Long>>()
        val restarted = player.player
        restarted.addListener(object : Player.EventListener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) startedAt += restarted.currentWindowIndex to restarted.currentPosition
            }
        })
        again.click(R.id.playerWidget)
        assertTrue(again.currentFragment() is PlayerFragment)
        assertTrue(waitFor { startedAt.isNotEmpty() })
        assertEquals(1, startedAt.first().first)
        assertTrue(startedAt.first().second in 1000L..1500L)
    }

    @Test
    fun theSleepTimerStopsAtTheEndOfTheChapter() {
        val activity = playPaused("b3")
        activity.click(R.id.ivSleepTimer)
        val timers = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // the last: end of chapter
        timers.performItemClick(null, timers.count - 1, 0)
        app.idle()
        player.player.seekTo(0, player.player.duration - 300)
        activity.click(R.id.ivIcon)
        assertTrue(waitFor { !player.player.playWhenReady })
        assertEquals(1, player.player.currentWindowIndex)
    }

    @Test
    fun theMiniPlayerOpensThePlayer() {
        val activity = openBook("b1")
        activity.click(R.id.btnPlaySample)
        activity.onBackPressed()
        app.idle()
        assertTrue(activity.currentFragment() is BookDetailsFragment)
        activity.click(R.id.playerWidget)
        assertTrue(activity.currentFragment() is PlayerFragment)
    }
}

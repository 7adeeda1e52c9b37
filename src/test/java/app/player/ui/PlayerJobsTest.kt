package app.player.ui

import android.content.Context
import android.media.MediaFormat
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.book.share.BookDetailsFragment
import app.book.share.BookFragmentFactory
import app.chapters.ChapterListFragment
import app.episodes.list.PlayerController
import app.events.PlayerInfoState
import app.model.ui.DownloadState
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBookSample
import java.io.File
import com.google.android.exoplayer2.util.MimeTypes
import com.minolix.app.App
import com.minolix.app.RunningApp
import com.minolix.app.presentation.flow.main.MainActivity
import com.minolix.app.prod.R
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
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/** The player's jobs through the running app, against the stand-in server's audio. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PlayerJobsTest {

    @get:Rule
    val app = RunningApp()

    init {
        // The device's part: a decoder for raw audio, as the emulator would have one.
        val decoder = "test.raw.decoder"
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(decoder).setCapabilities(
            MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(MediaFormat().apply { setString(MediaFormat.KEY_MIME, MimeTypes.AUDIO_RAW) }).build()
        ).build())
        ShadowMediaCodec.addDecoder(decoder, ShadowMediaCodec.CodecConfig(64_000, 64_000) { input, output -> output.put(input) })
        RuntimeEnvironment.getApplication().getSharedPreferences("SEMU_localization_prefs", Context.MODE_PRIVATE)
            .edit().putBoolean("IS_FIRST_RUN", false).commit()
        // a new process: nothing played yet
        PlayerInfoState.currentInfo = PlayerInfo()
    }

    private fun MainActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        app.idle()
    }

    private val player by lazy { KoinJavaComponent.get(PlayerController::class.java) }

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
        // loaded and started (a short sample may already have ended)
        assertTrue(waitFor { player.player.duration > 0 } && player.player.playWhenReady)
        assertTrue(PlayerInfoState.currentInfo.playedItem is ItemBookSample)
    }

    @Test
    fun theControlsWork() {
        val activity = openBook("b3")
        activity.click(R.id.btnPlay)
        assertTrue(waitFor { player.player.isPlaying })
        activity.click(R.id.ivIcon)
        assertFalse(player.player.playWhenReady)
        activity.click(R.id.ivIcon)
        assertTrue(player.player.playWhenReady)
        // from the first chapter's start: the stand-in's chapters are short enough to have ended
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

    @Test
    fun aBookIsDownloaded() {
        val activity = openBook("b3")
        activity.click(R.id.btnDownload)
        waitFor { false }
        val details = activity.currentFragment() as BookDetailsFragment
        assertEquals(DownloadState.DOWNLOADED, details.viewModel.downloadState.value)
        val files = File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "file_box").listFiles()!!
        assertEquals(2, files.size)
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

/*
 * Plays a two-chapter book through a real PlayerController under Robolectric and checks what it
 * saves when playback ends. The controller is built by hand from its parts, which share one
 * preferences file and one SavedStates recorder, while Koin serves only AuthPrefs. Two one-second
 * WAV files are written to the cache and loaded with a resume point half a second into the second
 * file. The main looper is then advanced in small steps until ExoPlayer reports STATE_ENDED, and
 * the last saved book state is compared.
 */
package app.episodes.list

import com.minolix.app.addRawAudioDecoder
import android.content.Context
import android.net.Uri
import android.os.Looper
import app.account.AuthPrefs
import app.account.FileBoxManager
import app.data.model.ChapterDomainModel
import app.data.model.ChaptersExtendedData
import app.events.PlayerInfoState
import app.player.state.PlayerStateStore
import app.player.state.PlayerStateWrapper
import app.player.state.StateRepositoryWrapper
import app.player.state2.PlayerStateRepository
import app.podcast.episode.PodcastEpisodesSource
import app.podcast.usecase.EpisodeDetailsLoader
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import h.a.a.b.d.playback.BookPlayerStateDeprecated
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import player.state.ItemPlayerState
import player.state.PlayerState
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
// A plain Application: the controller is built here from its parts.
@Config(application = android.app.Application::class)
class PlayerControllerTest {

    /** Keeps what the player saves. */
    private class SavedStates : PlayerStateRepository {
        /**
         * Every saved book state, in arrival order. Saves and the final read both lock this list,
         * so they never overlap.
         */
        val books = mutableListOf<ItemPlayerState>()
        override fun saveBookPlayerState(state: ItemPlayerState) = Completable.fromAction { synchronized(books) { books += state } }
        /**
         * The other writes succeed without recording anything.
         */
        override fun saveEpisodePlayerState(state: ItemPlayerState) = Completable.complete()
        override fun markPlayed(episodeId: String) = Completable.complete()
        override fun markUnplayed(episodeId: String) = Completable.complete()
        override fun clearState(state: BookPlayerStateDeprecated) = Completable.complete()
        override fun isPlayed(episodeId: String) = Single.just(false)
        /**
         * Throws as soon as it is called, not on subscription, so any read of a stored state fails
         * this test.
         */
        override fun getBookPlayerState(bookId: String): Single<ItemPlayerState> = throw UnsupportedOperationException()
        override fun getEpisodePlayerState(episodeId: String): Single<ItemPlayerState> = throw UnsupportedOperationException()
    }

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("player", Context.MODE_PRIVATE)
    private val states = SavedStates()

    init {
        // Work scheduled on io() runs inline on the calling thread, so each save is already in
        // books when the test checks.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        addRawAudioDecoder()
        // Koin serves an AuthPrefs on the same preferences file to code that looks it up by type.
        // tearDown stops Koin so the next test can start it again.
        startKoin { modules(module { single { AuthPrefs(preferences, context) } }) }
    }

    @After
    fun tearDown() {
        stopKoin()
        RxJavaPlugins.reset()
    }

    /** One second of silence as a WAV file. */
    private fun wav(name: String): Uri {
        // 8000 samples of 16-bit mono make 16000 data bytes, which is one second at 8000 Hz.
        val pcm = 8000 * 2
        // Standard little-endian 44-byte WAV header. The RIFF size is 36 plus the data length,
        // then comes a 16-byte fmt chunk with PCM format 1, one channel, 8000 Hz, 16000 bytes per
        // second and 2-byte frames of 16 bits. The zero-filled data after the header is silence.
        val data = ByteBuffer.allocate(44 + pcm).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm).put("WAVE".toByteArray()).put("fmt ".toByteArray())
            .putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm)
        return Uri.fromFile(File(context.cacheDir, name).apply { writeBytes(data.array()) })
    }

    @Test
    fun aBookPlayedToItsEndIsSavedAsListened() {
        val fileBox = FileBoxManager(context)
        // Every call on this source throws, so the test fails if playing a book touches podcast
        // episodes.
        val episodes = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PodcastEpisodesSource::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as PodcastEpisodesSource
        val controller = PlayerController(
            context,
            AuthPrefs(preferences, context),
            PlayerStateSaver(PlayerStateWrapper(states), StateRepositoryWrapper(states), PlayerStorage(preferences, Gson())),
            PlaybackSettings(preferences),
            fileBox,
            PlayerStateStore(states),
            EpisodeDetailsLoader(episodes, fileBox, states)
        )
        val book = ItemBook("book-1", null, PlayerState(), "c1", "c1", 1, true,
            listOf("c1", "c2").map { ChaptersExtendedData(ChapterDomainModel(it, it, "file:///$it.wav", 1L)) })
        PlayerInfoState.updateInfo(PlayerInfo(playedItem = book))
        // Idling lets anything the update posts to the main looper run before the controller
        // loads.
        shadowOf(Looper.getMainLooper()).idle()

        // resumes in the second chapter, as saved
        controller.loadMediaSources(listOf(wav("c1.wav"), wav("c2.wav")), PlayerState("c2", 1, 500L))
        controller.startDurationObserver()
        // Runs up to 300 rounds of 20 ms looper time, about 6 s in all, far more than the half
        // second left to play. Each short real sleep lets ExoPlayer's own playback thread advance
        // between rounds. Stepping stops once playback has ended.
        repeat(300) {
            if (controller.player.playbackState != Player.STATE_ENDED) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(5)
            }
        }
        // A final idle delivers the callbacks that follow the end, including the save.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Player.STATE_ENDED, controller.player.playbackState)
        // The last entry must be chapter c1, index 0, position 0, with the listened flag true
        // under book-1. After the end, the book is stored rewound rather than at the end of c2.
        synchronized(states.books) {
            // at the end the book is saved as listened, from its start
            assertEquals(ItemPlayerState(PlayerState("c1", 0, 0L, true), "book-1"), states.books.last())
        }
        // Releases the player so it does not keep running into later tests.
        controller.release()
    }
}

/*
 * Checks PlayerStateSaver on its own. A save turns an item, a chapter index and a position into an
 * ItemPlayerState and hands it to the repository's book or episode write. SavedStates records
 * those writes in two lists and throws on every other call, so a test also fails if the saver
 * reads stored state or marks items. Before each save the played item is published through
 * PlayerInfoState and the main looper is idled. For a book, the saver also writes the last played
 * item into preferences as JSON.
 */
package app.episodes.list

import android.content.Context
import android.os.Looper
import app.data.model.ChapterDomainModel
import app.data.model.ChaptersExtendedData
import app.events.PlayerInfoState
import app.player.state.PlayerStateWrapper
import app.player.state.StateRepositoryWrapper
import app.player.state2.PlayerStateRepository
import com.google.gson.Gson
import h.a.a.b.d.playback.ItemReference
import h.a.a.b.d.playback.ItemType
import h.a.a.b.d.playback.PlayerInfo
import h.a.a.b.d.playback.item.ItemBook
import h.a.a.b.d.playback.item.ItemPodcastEpisode
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.state.ItemPlayerState
import player.state.PlayerState
import h.a.a.b.d.playback.BookPlayerStateDeprecated

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need nothing the app's start sets up.
@Config(application = android.app.Application::class)
class PlayerStateSaverTest {

    /** Keeps what the player saves. */
    private class SavedStates : PlayerStateRepository {
        val books = mutableListOf<ItemPlayerState>()
        val episodes = mutableListOf<ItemPlayerState>()
        /**
         * A write is recorded when its Completable runs, which is at once because io() is
         * trampolined.
         */
        override fun saveBookPlayerState(state: ItemPlayerState) = Completable.fromAction { books += state }
        override fun saveEpisodePlayerState(state: ItemPlayerState) = Completable.fromAction { episodes += state }
        /**
         * These throw on the call itself, before any subscription, so merely asking for them fails
         * the test.
         */
        override fun markPlayed(episodeId: String): Completable = throw UnsupportedOperationException()
        override fun markUnplayed(episodeId: String): Completable = throw UnsupportedOperationException()
        override fun clearState(state: BookPlayerStateDeprecated): Completable = throw UnsupportedOperationException()
        override fun isPlayed(episodeId: String): Single<Boolean> = throw UnsupportedOperationException()
        override fun getBookPlayerState(bookId: String): Single<ItemPlayerState> = throw UnsupportedOperationException()
        override fun getEpisodePlayerState(episodeId: String): Single<ItemPlayerState> = throw UnsupportedOperationException()
    }

    private val states = SavedStates()
    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("player", Context.MODE_PRIVATE)
    /**
     * Built anew before each test, after the scheduler hook is in place.
     */
    private lateinit var saver: PlayerStateSaver

    /**
     * Three chapters c1, c2 and c3, so chapter index 2 maps to c3.
     */
    private val book = ItemBook("book-1", null, PlayerState(), "c1", "One", 1, false,
        listOf("c1", "c2", "c3").map { ChaptersExtendedData(ChapterDomainModel(it, it, "http://host/$it.mp3", 60L)) })

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        saver = PlayerStateSaver(PlayerStateWrapper(states), StateRepositoryWrapper(states), PlayerStorage(preferences, Gson()))
    }

    @After
    fun tearDown() {
        // Disposes whatever the saver still holds subscribed, so nothing carries into the next
        // test.
        saver.compositeDisposable.clear()
        RxJavaPlugins.reset()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun bookProgressIsSavedByChapterAndTheBookBecomesTheLastPlayed() {
        PlayerInfoState.updateInfo(PlayerInfo(playedItem = book))
        idle()

        // Index 2 at position 5000 with a null flag should be saved as PlayerState("c3", 2, 5000,
        // null) under book-1. The chapter id is taken from the index.
        saver.save(book, 2, 5_000L, null)
        idle()

        assertEquals(listOf(ItemPlayerState(PlayerState("c3", 2, 5_000L, null), "book-1")), states.books)
        // The last played item is read back from the key the saver writes, and it must name book-1
        // with type BOOK.
        val last = Gson().fromJson(preferences.getString(PlayerStorage.LAST_PLAYED_ITEM_KEY, null), ItemReference::class.java)
        assertEquals("book-1", last.id)
        assertEquals(ItemType.BOOK, last.type)
    }

    @Test
    fun episodeProgressIsSavedUnderTheEpisode() {
        val episode = ItemPodcastEpisode("ep-1", null, "Episode", PlayerState(), "http://host/ep.mp3", false, "pod-1")
        PlayerInfoState.updateInfo(PlayerInfo(playedItem = episode))
        idle()

        // For an episode, its own id ep-1 fills both the chapter slot and the item slot, at index
        // 0 and position 42000.
        saver.save(episode, 0, 42_000L, null)
        idle()

        assertEquals(listOf(ItemPlayerState(PlayerState("ep-1", 0, 42_000L), "ep-1")), states.episodes)
        // Episode saves go only through the episode write.
        assertEquals(0, states.books.size)
    }
}

/*
 * Checks that the notes repository loads from the remote source and falls back to its local copy.
 * A fake remote returns whatever serverNotes holds, and a Realm local source keeps what the last
 * successful load stored. Remote timestamps are in seconds and are returned in milliseconds.
 */
package app.notes2

import app.data.model.NoteDomainModel
import app.notes.data.NotesLocalSourceImpl
import app.notes.data.NotesRemoteSource
import com.minolix.app.data.model.remote.NoteRemoteModel
import com.minolix.app.data.model.remote.NotesResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotesRepositoryImplTest {

    /**
     * The test reassigns this, since loadNotes returns the current value on each call.
     */
    private var serverNotes: Single<NotesResponse> = Single.error(IOException("offline"))

    private val remote = object : NotesRemoteSource {
        // The other remote calls succeed without doing anything, as only loading is tested.
        override fun deleteNote(noteId: String) = Completable.complete()
        override fun createNote(bookId: String, chapterId: String, timestamp: Long, note: String?) = Completable.complete()
        override fun editNote(noteId: String, note: String) = Single.just(NoteRemoteModel(noteId, "c1", 0, note))
        override fun loadNotes(bookId: String) = serverNotes
    }

    private val repository = NotesRepositoryImpl(NotesLocalSourceImpl(), remote, NoteMapper())

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        // A fresh database file per run keeps notes stored by earlier runs out of the fallback.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("notes-${System.nanoTime()}.realm").build())
    }

    @Test
    fun serverNotesAreStoredInMillisecondsAndReadBackWhenTheServerFails() {
        serverNotes = Single.just(NotesResponse(listOf(NoteRemoteModel("n1", "c1", 90, "Nice part"))))
        val expected = listOf(NoteDomainModel("n1", "c1", 90_000, "Nice part"))
        // The remote timestamp of 90 seconds comes back as 90_000 milliseconds, and this load also
        // fills the local copy.
        assertEquals(expected, repository.loadNotes("b1").blockingGet())

        serverNotes = Single.error(IOException("offline"))
        // With the server failing, the same notes come from the local copy stored by the first
        // load.
        assertEquals(expected, repository.loadNotes("b1").blockingGet())
    }
}

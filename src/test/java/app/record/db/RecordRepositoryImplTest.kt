/*
 * Exercises RecordRepositoryImpl over an in-memory Room database: a lookup of an unknown URL, and
 * a record that is inserted, has its last use updated, is read back and is deleted. Each Rx result
 * is awaited with blocking calls on the test thread.
 */
package app.record.db

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.download.task.CryptoMode
import app.download.task.FileBoxRecord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules need nothing the app's start sets up.
@Config(application = android.app.Application::class)
class RecordRepositoryImplTest {

    /**
     * allowMainThreadQueries lets the blocking calls below run on the test thread; the database
     * lives only in memory and is closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RecordDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    private val repository = RecordRepositoryImpl(RecordMapper(), database.recordDao())

    private val record = FileBoxRecord("http://host/a.mp3", "/files/a.mp3", "a", "0cc1", ".mp3", 10L, 10L, "etag", 2048L,
        CryptoMode.NONE)

    @After
    fun close() = database.close()

    @Test
    fun unknownUrlGivesARecordWithEmptyUrl() {
        // An unknown URL yields a record whose url is empty instead of an error.
        assertEquals("", repository.getRecordByUrl("http://host/none.mp3").blockingGet().url)
    }

    @Test
    fun storedRecordComesBackWithItsFileAndLastUse() {
        repository.insertRecord(record).blockingAwait()
        // The second argument becomes lastReadDate, which is read back as 99.
        repository.updateRecord(record.url, 99L).blockingAwait()

        val stored = repository.getRecordByUrl(record.url).blockingGet()
        assertEquals("/files/a.mp3", stored.originalFilePath)
        assertEquals(2048L, stored.fileTotalLength)
        assertEquals(99L, stored.lastReadDate)
        assertEquals(CryptoMode.NONE, stored.cryptoType)

        repository.deleteRecord(stored).blockingAwait()
        // After the delete, no record is left.
        assertEquals(0, repository.getAllRecords().blockingGet().size)
    }
}

/*
 * Tests the Realm-backed store of saved book ids through its Rx calls. Each call is blocked on so
 * the saves, removal and reads run in order.
 */
package app.library.source

import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LibraryLocalSourceImplTest {

    @Before
    fun setUp() {
        Realm.init(RuntimeEnvironment.getApplication())
        // The nanoTime suffix gives each run a fresh database file, so ids saved by an earlier
        // test cannot appear in loadSavedIds.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("saved-books-${System.nanoTime()}.realm").build())
    }

    @Test
    fun pagesSavedAgainKeepOneRecordPerBook() {
        val source = LibraryLocalSourceImpl()
        source.saveBooksLocally(listOf("b1", "b2")).blockingAwait()
        // The next library load saves overlapping ids again
        source.saveBooksLocally(listOf("b2", "b3")).blockingAwait()
        source.saveBookLocally("b1").blockingAwait()
        // The ids are sorted because the return order is not asserted. The five saves of b1, b2,
        // b2, b3 and b1 must leave three distinct ids.
        assertEquals(listOf("b1", "b2", "b3"), source.loadSavedIds().blockingGet().sorted())

        source.removeBookLocally("b2").blockingAwait()
        assertFalse(source.isBookSaved("b2").blockingGet())
        assertTrue(source.isBookSaved("b3").blockingGet())
    }
}

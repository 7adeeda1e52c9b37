/*
 * Checks that BookRepositoryImpl passes search filters to the remote source unchanged, maps books
 * together with their authors and narrators, keeps the server's total, and stores the page in
 * Realm. RemoteSource is a hand-written BookRemoteSource that returns the same two-book response
 * to every call and records the arguments of the last call. setUp gives each test its own Realm
 * file, so books stored by one test never appear in another.
 */
package app.books.repository2

import app.books.repository.source.BookLocalSourceImpl
import app.books.repository.source.BookRemoteSource
import com.minolix.app.data.model.remote.books.AuthorData
import com.minolix.app.data.model.remote.books.BookRemoteModel
import com.minolix.app.data.model.remote.books.BooksResponse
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookRepositoryImplTest {

    /** Answers every search with two books out of [total], recording the filters it got. */
    private class RemoteSource(private val total: Int) : BookRemoteSource {
        /**
         * Arguments of the most recent call, in parameter order; loadAllBooks records only page
         * and limit.
         */
        var filters: List<Any?> = emptyList()

        /**
         * b1 has two authors and no narrators, and b2 has no authors and one narrator, so the
         * mapping of both lists is visible.
         */
        private val books = listOf(
            BookRemoteModel("b1", "One", listOf(AuthorData("a1", "Ann"), AuthorData("a2", "Bob")), emptyList(), null, 0, 3, false, true),
            BookRemoteModel("b2", "Two", emptyList(), listOf(AuthorData("n1", "Nia")), "cover", 5, 1, true, false)
        )

        override fun loadAllBooks(page: Int, limit: Int): Single<BooksResponse> {
            filters = listOf(page, limit)
            return Single.just(BooksResponse(books, total))
        }

        override fun searchBooks(
            query: String?, title: String?, author: String?, narrator: String?, category: String?,
            language: String?, page: Int, limit: Int
        ): Single<BooksResponse> {
            filters = listOf(query, title, author, narrator, category, language, page, limit)
            return Single.just(BooksResponse(books, total))
        }
    }

    @Before
    fun setUp() {
        // Realm must be initialised with a context before a default configuration can be set.
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("books-${System.nanoTime()}.realm").build())
    }

    @Test
    fun searchPassesEveryFilterAndKeepsTheServersTotal() {
        val remote = RemoteSource(total = 42)
        val repository = BookRepositoryImpl(BookLocalSourceImpl(), remote, BookMapper())

        // Title and narrator are passed as null, so the recorded list proves that nulls go through
        // as they are.
        val result = repository.searchBooks("sea", null, "a1", null, "c1", "en", 10, 10).blockingGet()

        assertEquals(listOf("sea", null, "a1", null, "c1", "en", 10, 10), remote.filters)
        // The response says 42 while only two books come back, so the total is taken from the
        // server and not recounted.
        assertEquals(42, result.total)
        assertEquals(listOf("b1", "b2"), result.books.map { it.id })
        assertEquals(listOf("Ann", "Bob"), result.books[0].authors.map { it.name })
        assertEquals(listOf("n1"), result.books[1].narrators.map { it.id })
        // the page is stored on the device as well
        val stored = Realm.getDefaultInstance().use { realm ->
            realm.where(com.minolix.app.data.model.local.BookRealmModel::class.java).findAll().map { it.id }
        }
        // Sorted, because the order in which Realm returns the stored books is not what is being
        // checked.
        assertEquals(listOf("b1", "b2"), stored.sorted())
    }
}

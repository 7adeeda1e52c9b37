/*
 * Checks how GetBookDetailsUseCase combines a book repository, a library repository and the
 * signed-in user's prefs. The book repository is an anonymous object whose remote load either
 * succeeds with the title "fresh" or fails with an IOException, while its local copy always has
 * the title "cached". The library is a dynamic proxy that answers only isBookSaved, with true.
 * Each test builds the use case, calls getBookDetailsForUser with a boolean second argument, and
 * reads the title and the library and wishlist flags.
 */
package app.book.usecase

import android.content.Context
import app.account.AuthPrefs
import app.books.repository.BookRepository
import app.data.model.BookDetailsDomainModel
import app.data.model.LanguageDomainModel
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import app.library.repository.BookRepository as LibraryRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetBookDetailsUseCaseTest {

    /**
     * The model has id b1 and every other field empty, null, zero or false, so the title shows
     * which source a result came from, and a true isAddedToLib can only come from the use case.
     */
    private fun details(title: String) = BookDetailsDomainModel(
        "b1", title, emptyList(), LanguageDomainModel("en", "English", "en"), emptyList(), emptyList(), null,
        null, null, null, null, emptyList(), "", null, null, null, false, false, 0, 0, false, null, null, false
    )

    /** The server fails when [online] is false; the device keeps a copy. */
    private fun books(online: Boolean) = object : BookRepository {
        override fun loadBookDetails(bookId: String): Single<BookDetailsDomainModel> =
            if (online) Single.just(details("fresh")) else Single.error(IOException("offline"))
        override fun getBookDetails(bookId: String) = Single.just(details("cached"))
        // error() throws IllegalStateException, so any use of these members fails the test.
        override fun getAllBooks(): Single<List<BookDetailsDomainModel>> = error("unused")
        override fun getAllAuthors(): Single<List<app.data.model.AuthorDomainData>> = error("unused")
    }

    /** A library that holds the book. */
    private val library = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LibraryRepository::class.java)) { _, method, _ ->
        if (method.name == "isBookSaved") Single.just(true) else error("unused")
    } as LibraryRepository

    /**
     * Each call uses a new SharedPreferences file named by nanoTime, so one test's user id never
     * shows in another; commit() writes it before AuthPrefs reads it.
     */
    private fun auth(userId: String?): AuthPrefs {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("details-${System.nanoTime()}", Context.MODE_PRIVATE)
        prefs.edit().putString("USER_ID_PREFS_KEY", userId).commit()
        return AuthPrefs(prefs, context)
    }

    @Test
    fun offlineTheCachedCopyTakesTheLibraryStatusFromTheDevice() {
        // Offline, the remote load fails, so the cached copy comes back with isAddedToLib taken
        // from the proxy's true, while the wishlist flag keeps the model's false.
        val result = GetBookDetailsUseCase(books(online = false), library, auth("u1"))
            .getBookDetailsForUser("b1", false).blockingGet()
        assertEquals("cached", result.title)
        assertTrue(result.isAddedToLib)
        assertFalse(result.isAddedToWishlist)
    }

    @Test
    fun signedInAndOnlineTheServersDetailsStandAsLoaded() {
        // Online, the loaded model is returned unchanged: isAddedToLib stays false even though the
        // library proxy would answer true.
        val result = GetBookDetailsUseCase(books(online = true), library, auth("u1"))
            .getBookDetailsForUser("b1", true).blockingGet()
        assertEquals("fresh", result.title)
        assertFalse(result.isAddedToLib)
    }
}

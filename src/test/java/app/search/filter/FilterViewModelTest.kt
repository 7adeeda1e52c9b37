/*
 * Tests FilterViewModel against in-memory repositories, with the Rx io and main-thread schedulers
 * replaced by trampoline so every search completes inside the call. Books serves a 25-book catalog
 * by offset and records the language it was asked for. The category, language and author
 * repositories each return one cached entry, and their other methods throw if called. The test
 * checks that the filter names load and that a first page is headed by an item carrying the total.
 * It also checks that later pages append until the last and that a changed query starts over.
 */
package app.search.filter

import android.content.Context
import android.os.Looper
import app.account.AuthPrefs
import app.book.usecase.GetBooksUseCase
import app.books.repository.BookRepository
import app.books.repository2.BookRepository as BooksListRepository
import app.categories.repository.CategoriesRepository
import app.data.model.AuthorDomainData
import app.data.model.BookDetailsDomainModel
import app.data.model.BookDomainModel
import app.data.model.BooksResult
import app.data.model.CategoryDomainModel
import app.data.model.LanguageDomainModel
import app.data.model.podcast.PodcastCategory
import app.language.repository.LanguageRepository
import app.model.ui.PlayerAction
import app.navigation.AppRouter
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterViewModelTest {

    /** 25 matching books, served from the requested offset. */
    private class Books : BooksListRepository {
        /**
         * Holds the language argument of the latest search, so the test can check that the filter
         * reached the repository.
         */
        var lastLanguage: String? = null

        override fun searchBooks(
            query: String?, title: String?, author: String?, narrator: String?, category: String?,
            language: String?, pageNumber: Int, limit: Int
        ): Single<BooksResult> {
            lastLanguage = language
            // pageNumber works as an offset: with a limit of 10, offsets 0 and 10 give 10 books
            // each, and offset 20 gives 25 − 20 = 5.
            val count = minOf(limit, 25 - pageNumber)
            val books = (pageNumber until pageNumber + count).map {
                BookDomainModel("b$it", "Book $it", emptyList(), emptyList(), null, 0, 0, false, false)
            }
            // The total is 25 whatever page is served.
            return Single.just(BooksResult(books, 25))
        }

        override fun loadAllBooks(pageNumber: Int, limit: Int): Single<BooksResult> = error("unused")
    }

    private val categories = object : CategoriesRepository {
        // error throws, so a call to any of these methods fails the test.
        override fun loadCategories(): Single<List<CategoryDomainModel>> = error("unused")
        override fun loadCachedCategories() = Single.just(listOf(CategoryDomainModel("c1", "Crime", null)))
        override fun loadPodcastsCategories(): Single<List<PodcastCategory>> = error("unused")
    }

    private val languages = object : LanguageRepository {
        override fun loadPodcastLanguages(): Single<List<LanguageDomainModel>> = error("unused")
        override fun loadLocalLanguages() = Single.just(listOf(LanguageDomainModel("en", "English", "en")))
        override fun loadLanguages(): Single<List<LanguageDomainModel>> = error("unused")
    }

    private val authors = object : BookRepository {
        override fun loadBookDetails(bookId: String): Single<BookDetailsDomainModel> = error("unused")
        override fun getAllBooks(): Single<List<BookDetailsDomainModel>> = error("unused")
        override fun getAllAuthors() = Single.just(listOf(AuthorDomainData("a1", "Ann")))
        override fun getBookDetails(bookId: String): Single<BookDetailsDomainModel> = error("unused")
    }

    @Before
    fun setUp() {
        // Both handlers are set before the view model is built, so loads started in its
        // constructor also run on the calling thread; tearDown resets them for later tests.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun firstPageGetsTheCountHeaderAndLaterPagesAppendUntilTheLast() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("filter", Context.MODE_PRIVATE)
        val books = Books()
        val viewModel = FilterViewModel(
            AppRouter(), GetBooksUseCase(books), categories, languages, authors, AuthPrefs(prefs, context)
        )
        // the filter names come from the device's store; the loaded flag is posted to the main thread
        shadowOf(Looper.getMainLooper()).idle()
        // The names are keyed by id, taken from the cached categories and the local languages.
        assertEquals(mapOf("c1" to "Crime"), viewModel.categoryNamesById)
        assertEquals(mapOf("en" to "English"), viewModel.languageNamesById)
        assertEquals(true, viewModel.filtersLoaded.value)

        viewModel.search(null, null, "en", null, null, 0)
        assertEquals("en", books.lastLanguage)
        // The first item is a PlayerAction.Seek whose position holds the total, 25.
        assertEquals(25, (viewModel.books.value!![0] as PlayerAction.Seek).position)
        // 11 is that header plus the first 10 books.
        assertEquals(11, viewModel.books.value!!.size)
        assertFalse(viewModel.isLastPage)

        viewModel.search(null, null, "en", null, null, 10)
        viewModel.search(null, null, "en", null, null, 20)
        // 26 is the header plus 10 + 10 + 5, so the later pages were appended rather than
        // replacing the list.
        assertEquals(26, viewModel.books.value!!.size)
        // After the third page all 25 books are loaded, so isLastPage is set.
        assertTrue(viewModel.isLastPage)

        // a new search starts over
        viewModel.onQueryChanged("book")
        // Changing the query runs a fresh first search, giving the header plus 10 books again.
        assertEquals(11, viewModel.books.value!!.size)
    }
}

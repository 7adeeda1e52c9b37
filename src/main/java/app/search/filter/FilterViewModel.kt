/*
 * Runs the book search. onQueryChanged or a direct search call sends the query and filter ids to
 * the books repository. A first page replaces the list with a count header plus its books; a later
 * offset appends its books. At start it loads the cached categories, the local languages and all
 * authors together and hands the combined triple to one handler. isLoading, isLastPage and
 * progressData follow each request.
 */
package app.search.filter

import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.book.usecase.GetBooksUseCase
import app.books.feed.toUiItems
import app.books.repository.BookRepository
import app.categories.repository.CategoriesRepository
import app.data.model.AuthorDomainData
import app.data.model.CategoryDomainModel
import app.data.model.LanguageDomainModel
import app.language.repository.LanguageRepository
import app.model.ui.PlayerAction
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The combined result of the three filter loads, in the order categories, languages, authors.
 */
private typealias Filters = Triple<List<CategoryDomainModel>, List<LanguageDomainModel>, List<AuthorDomainData>>

/**
 * Book search: the text query and the category, language, author and narrator filters, with the
 * results in pages of ten. The filter names come from what is stored on the device.
 */
class FilterViewModel(
    router: AppRouter,
    private val getBooksUseCase: GetBooksUseCase,
    private val categoriesRepository: CategoriesRepository,
    private val languageRepository: LanguageRepository,
    private val bookRepository: BookRepository,
    val authManager: AuthPrefs
) : NavigationViewModel(router) {

    // Category name by id. A LinkedHashMap keeps entries in the order they were added.
    val categoryNamesById = LinkedHashMap<String, String>()

    val languageNamesById = LinkedHashMap<String, String>()

    var authors: List<AuthorDomainData> = emptyList()

    val filtersLoaded = MutableLiveData<Boolean>()

    /** the count header followed by every book loaded so far for the current search */
    val books = MutableLiveData<List<PlayerAction>>()

    var query: String? = null
    var categoryId: String? = null
    var languageId: String? = null
    var authorId: String? = null
    var narratorId: String? = null

    var isLastPage = false
    var isLoading = false

    private var searchDisposable: Disposable? = null

    init {
        // zip waits for all three loads and fails as a whole when any one fails; that failure
        // reaches only ThrowableLogger.
        Single.zip(
            categoriesRepository.loadCachedCategories(),
            languageRepository.loadLocalLanguages(),
            bookRepository.getAllAuthors(),
            TripleCombiner<List<CategoryDomainModel>, List<LanguageDomainModel>, List<AuthorDomainData>, Filters>()
        )
            .applySchedulers()
            .subscribeBy(onError = ThrowableLogger, onSuccess = SearchResultsHandler(this))
            .addTo(compositeDisposable)
    }

    fun onQueryChanged(query: String) {
        this.query = query
        // A new query always starts over at offset 0 with the filters as they stand.
        search(query, categoryId, languageId, authorId, narratorId, 0)
    }

    /**
     * offset 0 starts a new search and drops one still running; a later offset appends a page.
     */
    fun search(
        query: String?,
        categoryId: String?,
        languageId: String?,
        authorId: String?,
        narratorId: String?,
        offset: Int
    ) {
        if (offset == 0) searchDisposable?.dispose()
        // A blank or empty query goes out as null, so whitespace alone searches by the filters
        // only.
        searchDisposable = getBooksUseCase.booksRepository
            .searchBooks(query?.takeIf { it.isNotBlank() }, null, authorId, narratorId, categoryId, languageId, offset, PAGE_SIZE)
            .applySchedulers()
            .doOnSubscribe {
                isLoading = true
                // Only a first page shows the progress indicator; later pages load without it.
                if (offset == 0) progressData.postValue(true)
            }
            .doFinally {
                // Runs on success, error and disposal alike. A search dropped by a newer one
                // clears the flags before the newer one sets them again.
                isLoading = false
                progressData.postValue(false)
            }
            .subscribeBy(onError = ErrorLogger) { result ->
                val page = toUiItems(result.books, result.total)
                // A short page ends paging. Seven items set it; exactly ten leave it false, and
                // the next request may then come back empty.
                isLastPage = page.size < PAGE_SIZE
                books.value = if (offset == 0) listOf(PlayerAction.Seek(result.total)) + page
                else books.value.orEmpty() + page
            }
            .addTo(compositeDisposable)
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}

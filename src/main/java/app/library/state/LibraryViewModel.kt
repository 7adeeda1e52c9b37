/*
 * Keeps an observable list of library books and refills it on every emission of the network status
 * stream. When connected and a user id is present, it loads a page from the server, merges it with
 * the books already held, and separately removes local copies of saved ids the server no longer
 * lists. Otherwise it shows locally saved books. Unless bookFilter is "NO_FILTER", the list goes
 * through filterLibraryBooks, which matches stored book details against the filter, and every
 * subscription is added to compositeDisposable.
 */
package app.library.state

import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.data.model.BookDetailsDomainModel
import app.data.model.BookDomainModel
import app.book.share.BookFragmentFactory
import app.library.items.BookDependencies
import app.library.items.BookEpisodesMapper
import app.library.items.BookIdFilter
import app.library.items.BookListIdentity
import app.library.items.LibraryIdsLoader
import app.library.items.LibraryLoader
import app.library.items.LibraryLocalHolder
import app.library.items.LibraryRepositoryHolder
import app.navigation.AppRouter
import app.auth.state.NetworkStatusObserver
import app.ui.library.BaseViewModel
import app.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class LibraryViewModel (router: AppRouter,
                        private val getLibraryUseCase: LibraryLoader,
                        private val getLocalLibraryUseCase: LibraryRepositoryHolder,
                        private val deleteBookFromLocalLibraryUseCase: LibraryLocalHolder,
                        private val loadSavedIdsUseCase: LibraryIdsLoader,
                        private val authManager: AuthPrefs,
                        private val getLibraryDownloadedAudiobooksUseCase: BookDependencies,
                        private val bookFilter: String
) : BaseViewModel(router) {

    /**
     * Starts as an empty list, so isEmptyState is true until the first load posts a value.
     */
    val books: MutableLiveData<List<BookDomainModel>> = MutableLiveData(listOf())
    var isLoading = false
    /**
     * Holds Int.MAX_VALUE until the first server response replaces it with that response's total.
     */
    var totalBooks = Int.MAX_VALUE

    /**
     * Kept so a later loadBooks call can take the previous network subscription out of
     * compositeDisposable before subscribing again.
     */
    private var networkDisposable: Disposable? = null

    override val isEmptyState: Boolean
        get() = books.value.isNullOrEmpty()

    /**
     * Each network status emission starts a new load inside map; the map result itself is ignored,
     * and offset only reaches the paged server request.
     */
    fun loadBooks(offset: Int = 0) {
        networkDisposable?.let { compositeDisposable.remove(it) }
        networkDisposable = NetworkStatusObserver.observable.map { isConnected ->
            if (isConnected && authManager.hasUserId()) {
                getLibraryUseCase.loadLibrary(offset = offset)
                    .map {
                        // Records the server-side total before the stream is narrowed to just the
                        // books.
                        totalBooks = it.total
                        it.books
                    }
                    .doOnSubscribe { isLoading = true }
                    .doOnSuccess { isLoading = false }
                    .doOnError { isLoading = false }
                    .applySchedulers()
                    .subscribeBy(
                        onError = { Timber.d(it) },
                        onSuccess = { responseBooks ->
                            val oldValues = books.value?.toSet() ?: setOf()
                            val newValues = (oldValues + responseBooks.toSet()).toList()
                            if (bookFilter == "NO_FILTER") {
                                isLoading = false
                                // The set union drops response books equal to ones already held
                                // and keeps old items first; old [A, B] plus response [B, C] gives
                                // [A, B, C].
                                books.postValue(newValues)
                            } else {
                                // Passes the ids of the merged list, so filtering only considers
                                // books that are in it.
                                filterLibraryBooks(newValues.map { it.id }, newValues)
                            }
                        })
                    .addTo(compositeDisposable)
                // Fetches up to 10000 server books together with the saved ids and only reconciles
                // when the counts differ. For example, server [a, b] and saved [a, b, c] removes
                // c, while equal counts with different ids remove nothing.
                Single.zip(getLibraryUseCase.loadLibrary(limit = 10000),
                    loadSavedIdsUseCase.loadLibraryIds(),
                    { bookResultServer, saveBookIds ->
                        if (bookResultServer.books.size != saveBookIds.size) {
                            val updateServerIds = bookResultServer.books.map { it.id }
                            for (id in saveBookIds) {
                                if (!updateServerIds.contains(id))
                                    // Each local removal is its own subscription; errors are only
                                    // logged.
                                    deleteBookFromLocalLibraryUseCase.libraryLocalRepository.removeBookLocally(id)
                                        .applySchedulers()
                                        .subscribeBy({ Timber.e(it) }, {})
                                        .addTo(compositeDisposable)
                            }
                        }
                    })
                    .map { Unit }
                    .applySchedulers()
                    .subscribeBy(
                        onError = {
                            Timber.d(it)
                            progressData.value = false
                        },
                        onSuccess = {
                            progressData.value = false
                        })
                    .addTo(compositeDisposable)
            } else {
                // Offline or without a user id, the saved books replace the list outright instead
                // of being merged.
                getLocalLibraryUseCase.libraryRepository.loadSavedBooks()
                    .map { it.books }
                    .doOnSubscribe { isLoading = true }
                    .doOnSuccess { isLoading = false }
                    .doOnError { isLoading = false }
                    .applySchedulers()
                    .subscribeBy(
                        onError = { Timber.d(it) },
                        onSuccess = { books ->
                            if (bookFilter == "NO_FILTER") {
                                isLoading = false
                                this@LibraryViewModel.books.postValue(books)
                            } else
                                filterLibraryBooks(books.map { it.id }, books)
                        })
                    .addTo(compositeDisposable)
            }
        }.subscribeBy(onError = {
            Timber.d(it)
        }).addTo(compositeDisposable)
    }

    /**
     * Streams every stored book detail through BookEpisodesMapper in order, keeps those whose ids
     * are in listLibraryId, and builds the result by bookFilter. The posted list replaces books,
     * and a filter value matching no branch posts an empty list.
     */
    private fun filterLibraryBooks(listLibraryId: List<String>, books: List<BookDomainModel>) {
        getLibraryDownloadedAudiobooksUseCase.bookDetailsRepository.getAllBooks()
            .flattenAsObservable(BookListIdentity)
            .concatMap(BookEpisodesMapper(getLibraryDownloadedAudiobooksUseCase))
            .filter(BookIdFilter(listLibraryId))
            .toList()
            .subscribeBy(
                onError = { Timber.d(it) },
                onSuccess = {
                    val filteredList = mutableListOf<BookDomainModel>()
                    when (bookFilter) {
                        "FINISHED" -> {
                            // Only details whose nested state marks them as listened are kept; a
                            // missing state excludes the book.
                            it.forEach { property ->
                                if (property.state?.state?.isListened == true) {
                                    filteredList.add(toBookSummary(property))
                                }
                            }
                        }
                        "STARTED" -> {
                            it.forEach { property ->
                                val book = property.state?.state
                                book?.let {
                                    // Started means a positive position; details with no state are
                                    // skipped.
                                    if (it.positionInWindow > 0) {
                                        filteredList.add(toBookSummary(property))
                                    }
                                }
                            }
                        }
                        "DOWNLOADED" -> {
                            // A null isDownloaded counts as not downloaded.
                            it.forEach { property ->
                                if (property.isDownloaded == true) {
                                    filteredList.add(toBookSummary(property))
                                }
                            }
                        }
                        "NOT_STARTED" -> {
                            it.forEach { property ->
                                val book = property.state?.state
                                book?.let {
                                    // Not started means not listened and a position of exactly
                                    // zero; the elvis below adds details whose state is null.
                                    if (it.isListened != true && it.positionInWindow == 0L) {
                                        filteredList.add(toBookSummary(property))
                                    }
                                } ?: filteredList.add(toBookSummary(property))
                            }
                            // Also appends library books with no stored details entry at all, so
                            // with books [a, b, c] and details only for a, b and c are added.
                            val listIds = it.map { it.id }
                            filteredList.addAll(books.filter {
                                !listIds.contains(it.id)
                            })
                        }
                    }
                    this@LibraryViewModel.books.postValue(filteredList)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Opens the book screen for the given id through the base class navigation.
     */
    fun navigateToDetails(bookId: String) {
        openScreen(BookFragmentFactory(bookId))
    }

    /**
     * Builds a list item from the details by copying the summary fields in constructor order.
     */
    private fun toBookSummary(bookDetails: BookDetailsDomainModel) = BookDomainModel(
        bookDetails.id,
        bookDetails.title,
        bookDetails.authors,
        bookDetails.narrators,
        bookDetails.coverUrl,
        bookDetails.price,
        bookDetails.rating,
        bookDetails.isLiked,
        bookDetails.isFree
    )
}

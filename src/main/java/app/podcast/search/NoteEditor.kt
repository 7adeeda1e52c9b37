package app.podcast.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.data.model.LanguageDomainModel
import app.data.model.podcast.PodcastCategory
import app.data.model.podcast.PodcastSearchItem
import app.home.usecase.GetAllCategoriesUseCase
import app.home.usecase.GetPodcastsLanguagesUseCase
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlaybackQueue
import app.podcast.usecase.PodcastSearch
import app.util.applySchedulers
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

/**
 * The view model of the podcast search: a query, a category and a language (null = all), the
 * podcasts and episodes found, ten a page. Opened with a category, a language or an author set.
 */
class NoteEditor(
    val authManager: AuthPrefs,
    val categoryId: String?,
    val languageId: String?,
    val authorId: String?,
    router: AppRouter,
    getAllCategoriesUseCase: GetAllCategoriesUseCase,
    getPodcastsLanguagesUseCase: GetPodcastsLanguagesUseCase,
    val podcastSearch: PodcastSearch,
    val playbackQueue: PlaybackQueue
) : NavigationViewModel(router) {

    val categoriesList: LiveData<List<PodcastCategory>> = MutableLiveData()
    val languagesList: LiveData<List<LanguageDomainModel>> = MutableLiveData()
    val selectedCategory = MutableLiveData<PodcastCategory?>()
    val selectedLanguage = MutableLiveData<LanguageDomainModel?>()
    val query = MutableLiveData<String?>()

    /** What the user types, before the pause that starts a search. */
    val searchQueryInput: Subject<String> = PublishSubject.create()

    val podcasts = MutableLiveData<List<PodcastSearchItem>>()
    val totalCount = MutableLiveData<Int>()
    val notFound = MutableLiveData<SearchState?>()

    var loading = false
    var lastPage = false

    private var searchDisposable: Disposable? = null

    init {
        // The filters first (FilterDataCombiner sets them on the main thread), then the first page.
        Single.zip(
            getAllCategoriesUseCase.categoriesRepository.loadPodcastsCategories()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            getPodcastsLanguagesUseCase.languagesRepository.loadPodcastLanguages()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()),
            FilterDataCombiner(this)
        )
            .observeOn(Schedulers.io())
            .flatMap(PodcastSearchMapper(this))
            .doOnSubscribe(SearchStartConsumer(this))
            .doOnSuccess(SearchSuccessConsumer(this))
            .doOnError(SearchErrorConsumer(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = SearchErrorLogger, onSuccess = SearchResultsHandler(this))
            .addTo(compositeDisposable)

        searchQueryInput
            .debounce(QUERY_DELAY_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = QueryErrorLogger, onNext = QueryChangedHandler(this))
            .addTo(compositeDisposable)
    }

    /** The first page for the query [eventName] in the category and language given (null = all). */
    fun search(eventName: String, categoryId: String?, languageId: String?) {
        searchDisposable?.dispose()
        searchDisposable = podcastSearch.searchPodcasts(
            page = 0,
            pageSize = PAGE_SIZE,
            query = eventName,
            author = authorId,
            category = categoryId,
            language = languageId
        )
            .doOnSubscribe(SearchStartConsumer(this))
            .doOnSuccess(SearchSuccessConsumer(this))
            .doOnError(SearchErrorConsumer(this))
            .applySchedulers()
            .subscribeBy(onError = SearchErrorLogger, onSuccess = SearchResultsHandler(this))
            .addTo(compositeDisposable)
    }

    /** No page follows once all [total] results are loaded. */
    fun updateResults(total: Int, items: List<PodcastSearchItem>) {
        if (items.size >= total) lastPage = true
    }

    companion object {
        const val PAGE_SIZE = 10
        private const val QUERY_DELAY_MS = 500L
    }
}

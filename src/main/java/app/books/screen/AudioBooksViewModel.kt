/*
 * Loads the audiobook discover page through GetAllBooksPageUseCase and turns the result into a
 * list of HomeContent sections for the tab. loadData runs only while no discoverData exists and
 * drives progressData and showEmptyState. refreshData reloads at any time and drives refreshing
 * instead. Both map through toUiModels, run under applySchedulers and register their subscriptions
 * in compositeDisposable so they end with it.
 */
package app.books.screen

import app.account.AuthPrefs
import app.data.model.DiscoverAudioBooksDataDto
import app.util.applySchedulers
import app.home.usecase.GetAllBooksPageUseCase
import app.model.ui.BookUiData
import app.model.ui.CategoryUiData
import app.model.ui.HomeContent
import app.model.ui.LanguageUiData
import app.navigation.AppRouter
import app.navigation.tabs.DiscoverTabViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AudioBooksViewModel(
    router: AppRouter,
    authManager: AuthPrefs,
    private val getAudioBooksDataUseCase: GetAllBooksPageUseCase,
) : DiscoverTabViewModel(router, authManager) {

    /**
     * Reloads even when data exists; on failure only showErrorMessage is posted, so the last
     * discoverData stays shown.
     */
    override fun refreshData() {
        // refreshing goes true on subscribe and back to false on success or error, so the
        // indicator clears whichever way the load ends.
        val loadTabs = getAudioBooksDataUseCase.loadBooksOverview()
            .map { toUiModels(it) }
            .doOnError { refreshing.postValue(false) }
            .doOnSuccess { refreshing.postValue(false) }
            .doOnSubscribe {
                refreshing.postValue(true)
            }

        loadTabs.applySchedulers()
            .subscribeBy(
                onError = {
                    Timber.d(it)
                    showErrorMessage.postValue(true)
                },
                onSuccess = { discoverData.postValue(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun loadData() {
        // Only the first load goes through here; later updates come from refreshData
        if (discoverData.value == null) {
            val loadTabs = getAudioBooksDataUseCase.loadBooksOverview()
                .map { toUiModels(it) }
                .doOnSubscribe { progressData.postValue(true) }
                .doOnSuccess { progressData.postValue(false) }

            // On failure the screen gets both the empty state and the error flag. progressData is
            // cleared here because doOnSuccess does not run on error.
            loadTabs.applySchedulers()
                .subscribeBy(
                    onError = {
                        Timber.d(it)
                        progressData.postValue(false)
                        showEmptyState.postValue(true)
                        showErrorMessage.postValue(true)
                    },
                    onSuccess = {
                        showEmptyState.postValue(false)
                        discoverData.value = it
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Always returns six entries in fixed order: Idle, Books, Loading, Categories, Error,
     * Languages. Empty source lists still give their section, just with an empty list.
     */
    private fun toUiModels(data: DiscoverAudioBooksDataDto): List<HomeContent> {
        val resultItems = arrayListOf<HomeContent>(HomeContent.Idle)
        // Authors are joined by joinToString's default comma and space, so two authors named A and
        // B give "A, B". The rating becomes likes.
        val booksData = data.books.map { book ->
            with(book) {
                BookUiData(
                    bookId = id,
                    title = title,
                    author = authors.joinToString { it.name },
                    coverUrl = coverUrl,
                    price = price,
                    likes = rating,
                    isFree = isFree
                )
            }
        }
        resultItems.add(HomeContent.Books(booksData))

        resultItems += HomeContent.Loading
        // Each category keeps its id, takes its title from the category field and carries its icon
        // URL.
        val categories = data.categories.map { item ->
            CategoryUiData(
                categoryId = item.id,
                title = item.category,
                iconUrl = item.iconUrl
            )
        }
        resultItems.add(HomeContent.Categories(categories))

        resultItems += HomeContent.Error
        val languages = data.languages.map { item ->
            LanguageUiData(
                languageId = item.id,
                title = item.name
            )
        }
        resultItems.add(HomeContent.Languages(languages))

        return resultItems
    }
}

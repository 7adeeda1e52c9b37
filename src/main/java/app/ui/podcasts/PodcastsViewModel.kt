package app.ui.podcasts

import app.account.AuthPrefs
import app.data.model.DiscoverPodcastsDataDto
import app.home.usecase.GetAllPodcastsPageUseCase
import app.model.ui.CategoryUiData
import app.model.ui.HomeContent
import app.model.ui.LanguageUiData
import app.model.ui.PodcastUiData
import app.navigation.AppRouter
import app.navigation.tabs.TabViewModel
import app.util.applySchedulers
import io.reactivex.rxkotlin.subscribeBy

class PodcastsViewModel(
    router: AppRouter,
    authManager: AuthPrefs,
    private val getPodcastsDataUseCase: GetAllPodcastsPageUseCase
) : TabViewModel(router, authManager) {

    /**
     * Does nothing once contentData holds a value; reloadPodcasts always fetches.
     */
    override fun loadPodcasts() {
        if (contentData.value == null) {
            // progressData is cleared by doOnSuccess on success and by onError on failure.
            val disposable =
                getPodcastsDataUseCase.loadPodcastsOverview()
                    .map {
                        // Posted inside map, before the result is delivered. Only podcasts count;
                        // empty categories or languages do not make the state empty.
                        emptyState.postValue(it.podcasts.isEmpty())
                        buildPodcastsState(it)
                    }
                    .doOnSubscribe { progressData.postValue(true) }
                    .doOnSuccess { progressData.postValue(false) }
                    .applySchedulers()
                    .subscribeBy(
                        onError = {
                            i1.a.a.d.d(it)
                            progressData.postValue(false)
                            hasError.postValue(true)
                            showErrorMessage.postValue(true)
                        },
                        onSuccess = {
                            hasError.postValue(false)
                            contentData.value = it
                        })

            // Clearing compositeDisposable cancels this request.
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Toggles only isRefreshing. On failure it neither sets hasError nor touches contentData, so
     * earlier content is kept.
     */
    override fun reloadPodcasts() {
        val disposable =
            getPodcastsDataUseCase.loadPodcastsOverview()
                .map {
                    emptyState.postValue(it.podcasts.isEmpty())
                    buildPodcastsState(it)
                }
                .doOnError { isRefreshing.postValue(false) }
                .doOnSuccess { isRefreshing.postValue(false) }
                .doOnSubscribe { isRefreshing.postValue(true) }
                .applySchedulers()
                .subscribeBy(
                    onError = {
                        i1.a.a.d.d(it)
                        showErrorMessage.postValue(true)
                    },
                    onSuccess = { contentData.postValue(it) })

        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * The order is fixed: Idle, podcasts, Loading, categories, Error, languages.
         */
        private fun buildPodcastsState(content: DiscoverPodcastsDataDto): List<HomeContent> {
            return listOf(
                HomeContent.Idle,
                HomeContent.Podcasts(
                    podcastsList = content.podcasts.map {
                        // Only the first author is used; with no authors, authorName is empty.
                        PodcastUiData(
                            id = it.id,
                            title = it.title,
                            authorName = it.authors.firstOrNull()?.name ?: "",
                            coverUrl = it.coverUrl,
                            likes = it.totalLikes,
                            releaseDate = it.releasedAt
                        )
                    }
                ),
                HomeContent.Loading,
                HomeContent.Categories(content.categories.map {
                    CategoryUiData(
                        id = it.id,
                        name = it.category,
                        coverUrl = it.iconUrl
                    )
                }),
                HomeContent.Error,
                HomeContent.Languages(content.languages.map {
                    LanguageUiData(
                        id = it.id,
                        name = it.name
                    )
                })

            )
        }
    }
}

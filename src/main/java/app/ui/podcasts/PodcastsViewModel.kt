/*
 * Loads the podcasts overview through the use case and turns it into the list of HomeContent
 * sections the discover tab shows. loadData makes the first load and drives progressData and
 * showEmptyState. refreshData reloads on demand and drives refreshing instead. Both map the result
 * with buildPodcastsState, report an empty podcasts list through showEmptyScreen, and keep their
 * subscription in compositeDisposable.
 */
package app.ui.podcasts

import app.account.AuthPrefs
import app.data.model.DiscoverPodcastsDataDto
import app.home.usecase.GetAllPodcastsPageUseCase
import app.model.ui.CategoryUiData
import app.model.ui.HomeContent
import app.model.ui.LanguageUiData
import app.model.ui.PodcastUiData
import app.navigation.AppRouter
import app.navigation.tabs.DiscoverTabViewModel
import app.util.applySchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class PodcastsViewModel(
    router: AppRouter,
    authManager: AuthPrefs,
    private val getPodcastsDataUseCase: GetAllPodcastsPageUseCase
) : DiscoverTabViewModel(router, authManager) {

    /**
     * Does nothing once discoverData holds a value; refreshData always fetches.
     */
    override fun loadData() {
        // Only a successful load sets discoverData. While a first request is still in flight the
        // value is null, so a second call starts another request.
        if (discoverData.value == null) {
            val disposable =
                getPodcastsDataUseCase.loadPodcastsOverview()
                    .map {
                        // This runs inside map, before applySchedulers, so postValue is used
                        // because it may be called from any thread. It reflects only the podcasts
                        // list, even when categories or languages are present.
                        showEmptyScreen.postValue(it.podcasts.isEmpty())
                        buildPodcastsState(it)
                    }
                    .doOnSubscribe { progressData.postValue(true) }
                    .doOnSuccess { progressData.postValue(false) }
                    .applySchedulers()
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
                        })

            // The subscription is kept in compositeDisposable so it is disposed together with the
            // view model's other subscriptions.
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Toggles only refreshing. On failure it neither sets showEmptyState nor touches discoverData, so
     * earlier content is kept.
     */
    override fun refreshData() {
        // doOnError and doOnSuccess clear refreshing before the subscriber callbacks run.
        val disposable =
            getPodcastsDataUseCase.loadPodcastsOverview()
                .map {
                    showEmptyScreen.postValue(it.podcasts.isEmpty())
                    buildPodcastsState(it)
                }
                .doOnError { refreshing.postValue(false) }
                .doOnSuccess { refreshing.postValue(false) }
                .doOnSubscribe { refreshing.postValue(true) }
                .applySchedulers()
                .subscribeBy(
                    onError = {
                        Timber.d(it)
                        showErrorMessage.postValue(true)
                    },
                    onSuccess = { discoverData.postValue(it) })

        // The subscription is held like loadData's, so an unfinished refresh can be disposed with
        // the rest.
        compositeDisposable.add(disposable)
    }

    companion object {
        /**
         * Always returns six entries in a fixed order: Idle, Podcasts, Loading, Categories, Error,
         * Languages. Data sections and marker entries alternate, whatever the DTO contains.
         */
        private fun buildPodcastsState(content: DiscoverPodcastsDataDto): List<HomeContent> {
            return listOf(
                HomeContent.Idle,
                HomeContent.Podcasts(
                    podcasts = content.podcasts.map {
                        // The author is the first listed author's name, or an empty string when
                        // authors is empty.
                        PodcastUiData(
                            podcastId = it.id,
                            title = it.title,
                            author = it.authors.firstOrNull()?.name ?: "",
                            coverUrl = it.coverUrl,
                            likes = it.totalLikes,
                            releasedAt = it.releasedAt
                        )
                    }
                ),
                HomeContent.Loading,
                HomeContent.Categories(content.categories.map {
                    // Each category keeps its id and icon URL, and the category field becomes the
                    // title.
                    CategoryUiData(
                        categoryId = it.id,
                        title = it.category,
                        iconUrl = it.iconUrl
                    )
                }),
                HomeContent.Error,
                HomeContent.Languages(content.languages.map {
                    // Languages keep only their id and name.
                    LanguageUiData(
                        languageId = it.id,
                        title = it.name
                    )
                })

            )
        }
    }
}

/*
 * Keeps the library's episodes in episodes and exposes them as UI rows through episodeList, which
 * maps again on each change. The first page loads at creation, and episode events from
 * EpisodeEvents are applied on the main thread for as long as the view model lives. loadEpisodes
 * either restarts or appends, using the current list size as the offset, and sets isLastPage and
 * isUnauthorized from the result.
 */
package app.library.episodes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.account.AuthPrefs
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.events.EpisodeEvents
import app.library.items.LibraryEpisodesLoader
import app.model.ui.DownloadState
import app.navigation.AppRouter
import app.network.error.UnauthorizedException
import app.player.state.PlayLibraryUseCase
import app.player.state.PlaybackQueue
import app.ui.library.BaseViewModel
import app.ui.library.model.PodcastEpisodeUi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Episodes saved to the library, loaded a page at a time, kept in step with episode events.
 */
class EpisodesViewModel(
    router: AppRouter,
    private val getLibraryEpisodesUseCase: LibraryEpisodesLoader,
    val playLibraryUseCase: PlayLibraryUseCase,
    val playbackQueue: PlaybackQueue,
    private val authManager: AuthPrefs
) : BaseViewModel(router) {

    val episodes = MutableLiveData<List<PodcastEpisodeDomainModel>>(emptyList())

    /**
     * The sign-in state is read at each mapping, so it changes in the rows only when episodes
     * changes.
     */
    val episodeList: LiveData<List<PodcastEpisodeUi>> = Transformations.map(episodes) { list ->
        list.map {
            PodcastEpisodeUi(
                it.id, it.podcastTitle, it.title, it.duration, it.releasedAt, it.coverUrl, it.authors,
                if (it.isDownloaded) DownloadState.DOWNLOADED else DownloadState.NOT_DOWNLOADED,
                authManager.hasUserId(), it.isPlayed
            )
        }
    }

    val isUnauthorized = MutableLiveData<Boolean>()

    var isLoading = false

    var isLastPage = false

    override val isEmptyState: Boolean
        get() = episodes.value.isNullOrEmpty()

    init {
        loadEpisodes(paging = true)
        EpisodeEvents.episodes
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = ErrorLogFunction, onNext = UpdateEpisodeFunction(this))
            .addTo(compositeDisposable)
    }

    /**
     * paging true starts again from the first page; false appends the next page.
     */
    fun loadEpisodes(paging: Boolean) {
        if (paging) {
            // Clearing first makes the offset below 0.
            episodes.value = emptyList()
            isLastPage = false
        }
        // LibraryEpisodesLoader takes the page size first, then the offset
        getLibraryEpisodesUseCase.loadEpisodes(PAGE_SIZE, episodes.value?.size ?: 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ShowLoadingConsumer(this))
            .doOnSuccess {
                isUnauthorized.value = false
                // A page shorter than PAGE_SIZE marks the end, for example 7 of 10. A last page of
                // exactly 10 leaves it false until a later load returns fewer.
                isLastPage = it.size < PAGE_SIZE
                EpisodeListConsumer(this).invoke(it)
            }
            .doOnError { if (it is UnauthorizedException) isUnauthorized.value = true }
            .subscribe(LoadSuccessConsumer(this), LoadErrorConsumer(this))
            .addTo(compositeDisposable)
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}

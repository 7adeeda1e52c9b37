/*
 * Holds the paged list of subscribed podcasts and keeps it in step with app-wide podcast events.
 * Construction starts the first page load and subscribes to PodcastEvents, whose updates
 * PodcastUpdateHandler applies. Each later loadPodcasts(false) call appends a page. A successful
 * unsubscribe hands the result to PodcastDetailsHandler, which removes the item through
 * removePodcast. Every Rx subscription is added to compositeDisposable.
 */
package app.library.podcast.channels

import androidx.lifecycle.MutableLiveData
import app.network.error.UnauthorizedException
import app.common.paging.SingleLiveEvent
import app.data.model.podcast.PodcastDetailsDomainModel
import app.events.PodcastEvents
import app.navigation.AppRouter
import app.podcast.usecase.PodcastsProvider
import app.podcast.usecase.UnsubscribeFromPodcast
import app.ui.library.BaseViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class SubscribedPodcastsViewModel(
    router: AppRouter,
    private val getSubscribedPodcastsUseCase: PodcastsProvider,
    val unsubscribeFromPodcastUseCase: UnsubscribeFromPodcast
) : BaseViewModel(router) {

    /**
     * The list starts empty, so pages are appended to it and isEmptyState is true until the first
     * non-empty page arrives.
     */
    val podcastChannels = MutableLiveData<List<PodcastDetailsDomainModel>>(emptyList())
    val isUnauthorizedState = MutableLiveData<Boolean>()
    val unsubscribeEvent = SingleLiveEvent<Unit>()

    /**
     * isLoading is true while a page request runs. isAllLoaded becomes true once a page returns
     * fewer than ITEMS_PER_PAGE items, so a page of 7 sets it and a page of 10 clears it.
     */
    var isLoading = false
    var isAllLoaded = false

    init {
        loadPodcasts(true)

        PodcastEvents.podcasts
            .hide()
            .subscribeBy(
                onError = ChannelsErrorLogger,
                onNext = PodcastUpdateHandler(this)
            )
            .addTo(compositeDisposable)
    }

    override val isEmptyState: Boolean
        get() = podcastChannels.value.isNullOrEmpty()

    /**
     * For example, with 20 items already listed, a paging call requests offset 20 with a limit of
     * 10.
     */
    fun loadPodcasts(isInitial: Boolean) {
        // The initial load starts at offset 0. Later pages start at the size of the current
        // list.
        val scrolledToItem = if (isInitial) 0 else podcastChannels.value?.size ?: 0

        getSubscribedPodcastsUseCase.podcastsRepository
            .loadSubscribedPodcasts(scrolledToItem, ITEMS_PER_PAGE)
            .hide()
            .doOnSubscribe {
                isLoading = true
                when (isInitial) {
                    // Only the initial load drives progressData, so paging requests show no
                    // loading indicator.
                    true -> progressData.postValue(true)
                    else -> Unit
                }
            }
            .doOnSuccess {
                // Both success and error clear isLoading, so a finished request resets it whether
                // it succeeded or failed.
                isLoading = false
                when (isInitial) {
                    true -> progressData.postValue(false)
                    else -> Unit
                }
            }
            .doOnError {
                isLoading = false
                when (isInitial) {
                    true -> progressData.postValue(false)
                    else -> Unit
                }
            }
            .subscribeBy(
                onError = {
                    Timber.d(it)
                    if (it is UnauthorizedException) {
                        // Only UnauthorizedException sets this flag, and other errors are just
                        // logged. A later successful load resets it to false.
                        isUnauthorizedState.postValue(true)
                    }
                },
                onSuccess = { podcastsList ->
                    isUnauthorizedState.postValue(false)
                    isAllLoaded = podcastsList.size < ITEMS_PER_PAGE

                    podcastChannels.postValue(podcastChannels.value.orEmpty() + podcastsList)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The list changes only after the unsubscribe call succeeds. Errors are just logged and leave
     * the list as it was.
     */
    fun unsubscribe(podcast: PodcastDetailsDomainModel) {
        unsubscribeFromPodcastUseCase
            .unsubscribe(podcast.id)
            .subscribeBy(
                onError = UnsubscribeErrorLogger,
                onSuccess = PodcastDetailsHandler(this)
            )
            .addTo(compositeDisposable)
    }

    companion object {

        private const val ITEMS_PER_PAGE = 10

        /**
         * Used by both handlers. It sets the LiveData to a copy of the list without any item of
         * the same id, and a null list stays null.
         */
        internal fun removePodcast(
            viewModel: SubscribedPodcastsViewModel,
            podcast: PodcastDetailsDomainModel
        ) {
            viewModel.podcastChannels.value = viewModel.podcastChannels.value
                ?.toMutableList()
                ?.apply { removeIf(SamePodcastPredicate(podcast)) }
        }
    }
}

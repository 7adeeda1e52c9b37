/*
 * Loads one podcast's details together with its first page of episodes and exposes them as
 * LiveData for PodcastFragment. Loading starts at construction and runs again each time retryRelay
 * emits. Two global event streams keep the data current: podcast events with this id replace
 * podcastDetails directly, and episode events go to EpisodeUpdateHandler. Subscribe and like each
 * make their change and then reload the details. Unsubscribe hands its result straight to the same
 * details handler that subscribe uses. Every subscription is added to compositeDisposable.
 */
package app.podcast.detail

import androidx.lifecycle.MutableLiveData
import app.account.AuthPrefs
import app.common.paging.SingleLiveEvent
import app.data.model.podcast.PodcastDetailsDomainModel
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.episode.detail.actions.EpisodeFragmentProvider
import app.events.EpisodeEvents
import app.events.PodcastEvents
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlayPodcastUseCase
import app.player.ui.EpisodeFragmentFactory
import app.podcast.search.PodcastListScreen
import app.podcast.usecase.EpisodesListLoader
import app.podcast.usecase.PodcastLikesLoader
import app.podcast.usecase.PodcastsHolder
import app.podcast.usecase.UnsubscribeFromPodcast
import app.util.applySchedulers
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

/**
 * The podcast channel: its details and its episodes, ten a page; subscribe, like, play.
 */
class PodcastViewModel(
    router: AppRouter,
    val podcastId: String?,
    val authManager: AuthPrefs,
    val podcastsHolder: PodcastsHolder,
    val unsubscribeFromPodcast: UnsubscribeFromPodcast,
    val likesLoader: PodcastLikesLoader,
    val episodesLoader: EpisodesListLoader,
    val playPodcastUseCase: PlayPodcastUseCase
) : NavigationViewModel(router) {

    val podcastDetails = MutableLiveData<PodcastDetailsDomainModel>()
    val title = MutableLiveData<String>()
    val episodes = MutableLiveData<List<PodcastEpisodeDomainModel>>()
    val isEpisodesLoading = MutableLiveData<Boolean>()
    val episodesError = MutableLiveData<Boolean>()
    val isLiking = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()
    val loadCompleted = SingleLiveEvent<Unit>()

    /** A click on retry after a failed first load. */
    val retryRelay: Subject<Unit> = PublishSubject.create()

    var isPageLoading = false
    var isLastPage = false

    /**
     * Read from AuthPrefs on every access, so it reflects the current login state rather than the
     * state at construction.
     */
    val isAuthorized: Boolean
        get() = authManager.hasUserId()

    init {
        // startWith makes the first load run immediately when this subscription is made in init,
        // and each later trigger() on retryRelay runs it again.
        retryRelay.startWith(Unit)
            .subscribeBy(onError = Timber::d, onNext = { loadDetailsAndEpisodes() })
            .addTo(compositeDisposable)
        EpisodeEvents.episodes
            .applySchedulers()
            .subscribeBy(onError = Timber::d, onNext = EpisodeUpdateHandler(this))
            .addTo(compositeDisposable)
        PodcastEvents.podcasts
            .filter { it.id == podcastId }
            .applySchedulers()
            .subscribeBy(onError = Timber::d, onNext = { podcastDetails.value = it })
            .addTo(compositeDisposable)
    }

    private fun loadDetailsAndEpisodes() {
        // With a null id this returns before any flag changes, so neither loading nor error is
        // ever shown.
        val id = podcastId ?: return
        // Clearing the flag first hides the retry button as soon as a new attempt begins.
        episodesError.value = false
        // zip emits only when both the details and the first page (10 episodes at offset 0)
        // succeed. If either fails, the whole load fails and goes to EpisodesErrorHandler.
        Single.zip(
            likesLoader.getPodcastDetailsUseCase.loadPodcastDetailsOrBook(id),
            episodesLoader.loadEpisodes(id, 10, 0),
            DetailsEpisodesZipper
        )
            .doOnSubscribe(EpisodesLoadingConsumer(this))
            .applySchedulers()
            .subscribeBy(onError = EpisodesErrorHandler(this), onSuccess = DetailsEpisodesLoadedHandler(this))
            .addTo(compositeDisposable)
    }

    fun subscribe(podcastId: String) {
        // andThen starts the details reload only after the subscribe call completes. A failed
        // subscribe skips the reload and goes to LoadErrorHandler.
        podcastsHolder.podcastsRepository.subscribeToPodcast(podcastId)
            .andThen(likesLoader.getPodcastDetailsUseCase.loadPodcastDetailsOrBook(podcastId))
            .doOnSubscribe(ShareLoadingConsumer(this))
            .applySchedulers()
            .subscribeBy(onError = LoadErrorHandler(this), onSuccess = PodcastLoadedHandler(this))
            .addTo(compositeDisposable)
    }

    fun unsubscribe(podcastId: String) {
        unsubscribeFromPodcast.unsubscribe(podcastId)
            .doOnSubscribe(ShareLoadingConsumer(this))
            .applySchedulers()
            .subscribeBy(onError = UnlikeErrorHandler(this), onSuccess = PodcastLoadedHandler(this))
            .addTo(compositeDisposable)
    }

    /** Likes the podcast unless a like change is already running. */
    fun like(podcastId: String) {
        if (isLiking.value != true) {
            // The flag is set on the calling thread before the request is subscribed, so a second
            // tap that arrives before the flag is cleared is dropped.
            isLiking.value = true
            likesLoader.likesRepository.likePodcast(podcastId)
                .andThen(likesLoader.getPodcastDetailsUseCase.loadPodcastDetailsOrBook(podcastId))
                .doOnSubscribe(LikeStartedConsumer(this))
                .applySchedulers()
                .subscribeBy(onError = DetailsErrorHandler(this), onSuccess = DetailsLoadedHandler(this))
                .addTo(compositeDisposable)
        }
    }

    /** Plays the podcast from [episodeId] on, then opens the player. */
    fun play(episodeId: String) {
        // Playing needs the loaded page, and an episode id that isn't in that page does nothing.
        val loaded = episodes.value ?: return
        val episode = loaded.find { it.id == episodeId } ?: return
        // The whole loaded page is passed along with the chosen episode. The player screen opens
        // only after playback setup completes, and errors are only logged.
        playPodcastUseCase.playPodcastEpisodes(episode.podcastId, episode, loaded)
            .applySchedulers()
            .subscribeBy(
                onError = Timber::d,
                onComplete = { openScreen(EpisodeFragmentFactory(episodeId = episodeId, podcastId = episode.podcastId)) }
            )
            .addTo(compositeDisposable)
    }

    fun openEpisode(episodeId: String) {
        // isSubscribed is null if the details haven't loaded yet.
        openScreen(EpisodeFragmentProvider(episodeId, podcastDetails.value?.isSubscribed))
    }

    /** The author's podcasts. */
    fun openAuthor(authorId: String) {
        // Only the author argument is set; the first two are passed as null.
        openScreen(PodcastListScreen(null, null, authorId))
    }
}

/** Signals one retry. */
fun Subject<Unit>.trigger() = onNext(Unit)

/** Fires the event once. */
fun SingleLiveEvent<Unit>.emit() = call()

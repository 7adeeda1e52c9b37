/*
 * Loads the first page of one podcast's episodes, 10 items at offset 0, as soon as the view model
 * is constructed. The result goes to EpisodesLoadedHandler or EpisodesErrorHandler. isLoading is
 * set to true synchronously before the request, so any check made right after construction already
 * sees a load in progress. currentEpisode holds the id of the episode that is playing.
 */
package app.podcast.episodes

import androidx.lifecycle.MutableLiveData
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.player.state.PlayPodcastUseCase
import app.podcast.usecase.EpisodesListLoader
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * The episodes of the podcast [podcastId], ten a page, with the one playing marked.
 */
class EpisodesViewModel(
    router: AppRouter,
    val podcastId: String,
    val episodesLoader: EpisodesListLoader,
    val playPodcastUseCase: PlayPodcastUseCase,
    private val playerController: PlayerController
) : NavigationViewModel(router) {

    val episodes = MutableLiveData<List<PodcastEpisodeDomainModel>>()
    val currentEpisode = MutableLiveData<String>()

    var isLoading = false
    var isLastPage = false

    init {
        isLoading = true
        episodesLoader.loadEpisodes(podcastId, 10, 0)
            .doOnSubscribe(LoadingStartConsumer(this))
            .applySchedulers()
            .subscribeBy(onError = EpisodesErrorHandler(this), onSuccess = EpisodesLoadedHandler(this))
            .addTo(compositeDisposable)
    }

    fun pause() {
        // Calls stop on the controller, not a pause.
        playerController.stop()
    }
}

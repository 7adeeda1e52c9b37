package app.podcast.detail

import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

/**
 * Unlikes a podcast through [PodcastViewModel].
 */
internal class PodcastUnlikeFunction(private val viewModel: PodcastViewModel) : (String) -> Unit {

    /**
     * Removes the podcast from the likes, reloads the podcast's details and subscribes on the result,
     * unless a like change is already in progress.
     */
    override fun invoke(type: String) {
        // Skips the request while a like change is running; a null value counts as not running.
        if (viewModel.isLiking.value != true) {
            viewModel.isLiking.value = true
            // Details are fetched only after the unlike completes, so they reflect the removed
            // like.
            viewModel.likesLoader.likesRepository.unlikePodcast(type)
                    .andThen(viewModel.likesLoader.getPodcastDetailsUseCase.loadPodcastDetailsOrBook(type))
                    .doOnSubscribe(LikeLoadingConsumer(viewModel))
                    .applySchedulers()
                    .subscribeBy(onError = LikeErrorHandler(viewModel), onSuccess = PodcastUnlikedHandler(viewModel))
                    .addTo(viewModel.compositeDisposable)
        }
    }

}

/*
 * Click handler that marks the shown episode as unplayed and then reloads it. Progress shows once
 * the mark step is subscribed. When that step completes, andThen switches to loading the episode
 * details. The loaded episode goes to EpisodeUnmarkedHandler, and a failure in either step goes to
 * EpisodeUpdateErrorHandler.
 */
package app.episode.detail.actions

import android.view.View
import app.util.subscribePreparingOnDefault
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class MarkAsUnplayedClickListener(private val fragment: EpisodeDetailsFragment, subscribed: Boolean) :
    View.OnClickListener {
    override fun onClick(widget: View) {
        // Unlike adding to the library, this makes no network check; with no episode or id loaded
        // the click does nothing.
        fragment.sharedViewModel.also { viewModel ->
            viewModel.episodeData.value?.id?.also { episodeId ->
                viewModel.unmarkEpisodeAsPlayedUseCase.playerStateRepository
                    .markUnplayed(episodeId)
                    .doOnSubscribe(LoadingShowConsumer(viewModel))
                    // Reload the episode once it has been unmarked
                    .andThen(viewModel.podcastEpisodeRepository.loadEpisodeDetails(episodeId))
                    .subscribePreparingOnDefault()
                    .subscribeBy(
                        onSuccess = EpisodeUnmarkedHandler(viewModel),
                        onError = EpisodeUpdateErrorHandler(viewModel)
                    )
                    .addTo(viewModel.compositeDisposable)
            }
        }
    }
}

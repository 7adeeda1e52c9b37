/*
 * Removes one episode from the current playlist after the user confirms: the request goes through
 * the repository held by the view model's delete use case, raises the refreshing flag on
 * subscribe, and reloads episodes on completion.
 */
package app.playlist.detail

import app.data.model.podcast.PodcastEpisodeDomainModel
import app.util.applyCompletableSchedulers
import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import io.reactivex.rxkotlin.subscribeBy

internal class DeleteEpisodeAction(
    private val fragment: PlaylistDetailFragment,
    private val episode: PodcastEpisodeDomainModel,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // While a delete is in flight, refreshingData is true and repeated taps are ignored; null
        // or false lets the delete proceed.
        if (viewModel.refreshingData.value == true) {
            return
        }
        val disposable =
            viewModel.deleteEpisodesUseCase.playlistsRepository.removeEpisodes(
                EpisodeListIdRequest(listOf(episode.id)),
                viewModel.playlistId,
            ).doOnSubscribe(RefreshingConsumer(viewModel))
                .applyCompletableSchedulers()
                .subscribeBy(
                    onError = OnDeleteEpisodeError(viewModel),
                    onComplete = ResetRefreshAction(viewModel),
                )
        // Disposing the view model's composite also cancels this request.
        viewModel.compositeDisposable.add(disposable)
    }
}

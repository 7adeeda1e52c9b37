/*
 * Deletes the whole playlist shown on the detail screen once the user confirms. Errors are only
 * logged. Completion hands off to DeletePlaylistSuccessAction, which reports the result and leaves
 * the screen.
 */
package app.playlist.detail

import app.util.applyCompletableSchedulers
import io.reactivex.rxkotlin.subscribeBy

internal class DeletePlaylistAction(
    private val fragment: PlaylistDetailFragment,
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val disposable =
            viewModel.deletePlaylistUseCase.playlistsRepository.deletePlaylist(viewModel.playlistId)
                .applyCompletableSchedulers()
                .subscribeBy(
                    onError = LogDeleteErrorHandler,
                    onComplete = DeletePlaylistSuccessAction(viewModel),
                )
        viewModel.compositeDisposable.add(disposable)
    }
}

/*
 * Deletes one playlist when invoked, as the delete dialog's positive action; on completion the
 * view model's loadingState becomes true, and errors are only logged.
 */
package app.library.playlist

import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DeletePlaylistAction(private val fragment: PlaylistFragment,
                           private val playlistId: String) : () -> Unit {

  override fun invoke() {
    with(fragment.viewModel) {
      // addTo ties the subscription to the view model's compositeDisposable, so disposing it also
      // cancels a pending delete.
      playlistsHolder.playlistsRepository.deletePlaylist(playlistId)
          .applySchedulers()
          .subscribeBy(onError = LogErrorAction,
              onComplete = ShowLoadingAction(this))
          .addTo(compositeDisposable)
    }
  }
}

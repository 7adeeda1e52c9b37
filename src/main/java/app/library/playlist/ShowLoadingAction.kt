/*
 * Sets loadingState to true; DeletePlaylistAction runs it once a delete completes.
 */
package app.library.playlist

class ShowLoadingAction(private val viewModel: PlaylistViewModel) : () -> Unit {

  override fun invoke() {
    viewModel.loadingState.value = true
  }
}

/*
 * Opens the playlist detail screen for the given id through the view model's openScreen.
 */
package app.library.playlist

import app.playlist.detail.PlaylistScreen

class NavigatePlaylistReference(private val viewModel: PlaylistViewModel) :
    (String) -> Unit {

  override fun invoke(playlistId: String) {
    viewModel.openScreen(PlaylistScreen(playlistId))
  }
}

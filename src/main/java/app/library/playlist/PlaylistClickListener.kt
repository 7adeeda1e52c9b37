package app.library.playlist

import android.view.View
import app.playlist.edit.PlaylistDetailFactory

class PlaylistClickListener(private val fragment: PlaylistFragment) : View.OnClickListener {

  override fun onClick(view: View?) {
    with(fragment.viewModel) {
      val canAddPlaylist = canCreate.value

      // Only an explicit true opens the screen; a null value does nothing.
      if (canAddPlaylist == true) {
        // A null id is passed on as the playlist_id argument.
        openScreen(PlaylistDetailFactory(playlistId = null))
      }
    }
  }
}

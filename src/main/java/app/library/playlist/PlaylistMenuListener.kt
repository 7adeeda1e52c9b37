/*
 * Handles the playlist popup menu: the delete item opens a confirmation dialog, and only its
 * positive button runs DeletePlaylistAction for this playlist.
 */
package app.library.playlist

import android.view.MenuItem
import android.widget.PopupMenu
import app.util.showDialog
import com.minolix.app.prod.R

class PlaylistMenuListener(private val fragment: PlaylistFragment,
                           private val playlistId: String) : PopupMenu.OnMenuItemClickListener {

  override fun onMenuItemClick(item: MenuItem): Boolean {
    // Matching by title works because PlaylistMoreMenu adds the item from the same string
    // resource; any other title returns false.
    return when (item.title) {
      fragment.getString(R.string.delete_playlist_title) -> {
        fragment.requireContext().showDialog(
            titleRes = R.string.delete_playlist_title,
            messageRes = R.string.playlist_will_delete_title,
            positiveText = R.string.btn_ok,
            onPositiveClick = DeletePlaylistAction(fragment = fragment,
                playlistId = playlistId))
        // The click counts as handled even though deletion waits for the dialog's positive button.
        true
      }
      else -> false
    }
  }
}

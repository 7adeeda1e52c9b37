/*
 * Handles the playlist overflow menu on the detail screen by matching each item's title against
 * localized strings. Delete asks for confirmation, then runs DeletePlaylistAction. Edit opens the
 * edit screen for the current playlist id. Any other item returns false, so the click counts as
 * unhandled.
 */
package app.playlist.detail

import android.view.MenuItem
import android.widget.PopupMenu
import app.playlist.edit.PlaylistDetailFactory
import app.util.showDialog
import com.minolix.app.prod.R

internal class PlaylistMenuListener(
    private val fragment: PlaylistDetailFragment,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(it: MenuItem): Boolean {
        when {
            it.title == fragment.getString(R.string.delete_playlist_title) ->
                fragment.requireContext().showDialog(
                    titleRes = R.string.delete_playlist_title,
                    messageRes = R.string.playlist_will_delete_title,
                    positiveText = R.string.btn_ok,
                    onPositiveClick = DeletePlaylistAction(fragment),
                )

            it.title == fragment.getString(R.string.edit_playlist_title) -> {
                val viewModel = fragment.viewModel
                val id = viewModel.playlistId
                viewModel.openScreen(
                    PlaylistDetailFactory(id),
                )
            }

            else -> return false
        }
        return true
    }
}

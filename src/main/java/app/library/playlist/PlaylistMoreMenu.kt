/*
 * Shows a popup anchored to a playlist's more button, holding one delete item and wired to
 * PlaylistMenuListener for that playlist id.
 */
package app.library.playlist

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.minolix.app.prod.R

class PlaylistMoreMenu(private val holder: PlaylistFragment) : (String, View) -> Unit {

  override fun invoke(id: String, anchor: View) {
    PopupMenu(holder.requireContext(), anchor, Gravity.END).apply {
      // The title comes from the same resource that PlaylistMenuListener compares against.
      menu.add(R.string.delete_playlist_title)
      setOnMenuItemClickListener(PlaylistMenuListener(holder, id))
      show()
    }
  }
}

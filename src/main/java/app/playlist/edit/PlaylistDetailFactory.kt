/*
 * A navigation screen that builds the create or edit playlist fragment, passing the playlist id in
 * its arguments.
 */
package app.playlist.edit

import android.os.Bundle
import androidx.fragment.app.Fragment

class PlaylistDetailFactory(private val playlistId: String?) : ru.terrakok.cicerone.android.support.SupportAppScreen() {

  override fun getFragment(): Fragment {
    return CreateEditPlaylistFragment().apply {
      arguments = Bundle().apply {
        // A null id is stored under the key as null; PlaylistClickListener passes null when
        // canCreate is true.
        putString("playlist_id", playlistId)
      }
    }
  }
}

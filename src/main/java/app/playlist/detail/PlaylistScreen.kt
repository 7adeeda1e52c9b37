/*
 * A Cicerone screen that builds a PlaylistDetailFragment and stores the playlist id under the
 * "playlist_id" argument key. The fragment must read that same key.
 */
package app.playlist.detail

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class PlaylistScreen(
    private val playlistId: String,
) : SupportAppScreen() {
    override fun getFragment(): Fragment {
        val fragment: Fragment = PlaylistDetailFragment()
        val args = Bundle()
        args.putString("playlist_id", playlistId)
        fragment.arguments = args
        return fragment
    }
}

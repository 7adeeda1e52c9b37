/*
 * A navigation screen that builds a new PlaylistFragment each time it is asked for one.
 */
package app.library.playlist

import androidx.fragment.app.Fragment

class PlaylistScreenFactory : ru.terrakok.cicerone.android.support.SupportAppScreen() {
  override fun getFragment(): Fragment {
    return PlaylistFragment()
  }
}

package app.library.playlist

import androidx.fragment.app.Fragment

class PlaylistScreenFactory : h1.a.a.g.a.b() {
  /**
   * Returns a new PlaylistFragment on every call, never a reused one.
   */
  override fun b(): Fragment {
    return PlaylistFragment()
  }
}

package app.library

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class PodcastsFragmentFactory : b() {

  /**
   * Builds a new PodcastsFragment on every call; nothing is cached.
   */
  override fun b(): Fragment {
    return PodcastsFragment()
  }
}

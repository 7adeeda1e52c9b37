package app.library

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class AudiobooksFragmentFactory : b(){
  /**
   * Builds a new AudiobooksFragment on every call; nothing is cached.
   */
  override fun b(): Fragment {
    return AudiobooksFragment()
  }

}

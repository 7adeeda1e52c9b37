package app.library

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class LibraryFragmentFactory : b(){
  /**
   * Returns a new LibraryFragment on each call rather than a shared instance.
   */
  override fun b(): Fragment {
    return LibraryFragment()
  }

}

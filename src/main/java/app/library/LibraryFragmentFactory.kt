/*
 * Cicerone screen returning a fresh LibraryFragment on every getFragment call.
 */
package app.library

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class LibraryFragmentFactory : SupportAppScreen() {
  override fun getFragment(): Fragment {
    return LibraryFragment()
  }

}

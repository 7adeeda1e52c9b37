/*
 * Cicerone screen that yields a new AudiobooksFragment each time getFragment is called.
 */
package app.library

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class AudiobooksFragmentFactory : SupportAppScreen() {
  override fun getFragment(): Fragment {
    return AudiobooksFragment()
  }

}

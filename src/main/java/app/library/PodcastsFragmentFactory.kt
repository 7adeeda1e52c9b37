/*
 * Cicerone screen that creates a new PodcastsFragment whenever getFragment is called.
 */
package app.library

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class PodcastsFragmentFactory : SupportAppScreen() {

  override fun getFragment(): Fragment {
    return PodcastsFragment()
  }
}

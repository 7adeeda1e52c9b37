/*
 * Cicerone screen that creates a new PodcastsFragment each time the router asks for its fragment.
 */
package app.ui.podcasts

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class PodcastsFragmentProvider : SupportAppScreen() {

    override fun getFragment(): Fragment {
        return PodcastsFragment()
    }
}

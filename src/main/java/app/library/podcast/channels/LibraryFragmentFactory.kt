/*
 * Cicerone screen that builds a new podcast channels list fragment each time the router asks for
 * it.
 */
package app.library.podcast.channels

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class LibraryFragmentFactory : SupportAppScreen() {

    override fun getFragment(): Fragment = PodcastChannelsFragment()
}

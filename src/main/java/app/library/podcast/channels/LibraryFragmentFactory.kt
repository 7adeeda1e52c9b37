package app.library.podcast.channels

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class LibraryFragmentFactory : b() {

    /**
     * Each call returns a new fragment instance.
     */
    override fun b(): Fragment = PodcastChannelsFragment()
}

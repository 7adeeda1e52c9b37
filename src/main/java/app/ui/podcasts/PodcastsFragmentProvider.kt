package app.ui.podcasts

import h1.a.a.g.a.b
import z0.m.b.m

class PodcastsFragmentProvider : b() {

    /**
     * Returns a new fragment on every call; none is cached.
     */
    override fun b(): m {
        return PodcastsFragment()
    }
}

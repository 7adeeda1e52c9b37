package app.library.episodes

import androidx.fragment.app.Fragment

class EpisodesFragmentFactory() : h1.a.a.g.a.b() {
    /**
     * Returns a new EpisodesFragment on every call; no instance is kept.
     */
    override fun b(): Fragment = EpisodesFragment()
}

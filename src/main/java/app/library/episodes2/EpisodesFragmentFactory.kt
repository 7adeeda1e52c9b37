package app.library.episodes2

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class EpisodesFragmentFactory : b() {
    /**
     * Builds a new EpisodesFragment on every call.
     */
    override fun b(): Fragment = EpisodesFragment()
}

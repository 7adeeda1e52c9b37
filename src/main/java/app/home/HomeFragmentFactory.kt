package app.home

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

/**
 * Each call creates a new HomeFragment; no instance is kept or reused.
 */
class HomeFragmentFactory : b() {
    override fun b(): Fragment = HomeFragment()
}

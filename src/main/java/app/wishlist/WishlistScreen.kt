package app.wishlist

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

@Suppress("unused")
class WishlistScreen : b() {
    override fun b(): Fragment {
        // Each call returns a new WishlistFragment instance.
        return WishlistFragment()
    }
}

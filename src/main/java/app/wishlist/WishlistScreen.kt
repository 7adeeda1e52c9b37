/*
 * Navigation screen whose fragment is a new WishlistFragment each time.
 */
package app.wishlist

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

@Suppress("unused")
class WishlistScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return WishlistFragment()
    }
}

/*
 * A Cicerone screen that creates a new HomeFragment each time it is asked for its fragment.
 */
package app.home

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class HomeFragmentFactory : SupportAppScreen() {
    override fun getFragment(): Fragment = HomeFragment()
}

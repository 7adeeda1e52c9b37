/*
 * A Cicerone navigation screen that creates a new EpisodesFragment.
 */
package app.library.episodes2

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class EpisodesFragmentFactory : SupportAppScreen() {
    override fun getFragment(): Fragment = EpisodesFragment()
}

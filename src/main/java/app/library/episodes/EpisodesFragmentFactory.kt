/*
 * Cicerone screen that creates a fresh EpisodesFragment on every getFragment call.
 */
package app.library.episodes

import androidx.fragment.app.Fragment

class EpisodesFragmentFactory() : ru.terrakok.cicerone.android.support.SupportAppScreen() {
    override fun getFragment(): Fragment = EpisodesFragment()
}

/*
 * Cicerone screen that builds a new SettingsFragment each time getFragment is called.
 */
package app.settings

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class LanguageFragmentFactory : SupportAppScreen() {
    override fun getFragment(): Fragment = SettingsFragment()
}

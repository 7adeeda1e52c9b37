package app.settings

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

/**
 * Returns a new SettingsFragment on every call.
 */
class LanguageFragmentFactory : b() {
    override fun b(): Fragment = SettingsFragment()
}

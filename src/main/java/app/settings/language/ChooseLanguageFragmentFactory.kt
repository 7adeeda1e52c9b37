package app.settings.language

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class ChooseLanguageFragmentFactory : b() {
    /**
     * Returns a new ChooseLanguageFragment on every call.
     */
    override fun b(): Fragment = ChooseLanguageFragment()
}

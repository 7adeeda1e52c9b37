/*
 * Cicerone screen that builds a new ChooseLanguageFragment each time the router asks for it.
 */
package app.settings.language

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class ChooseLanguageFragmentFactory : SupportAppScreen() {
    override fun getFragment(): Fragment = ChooseLanguageFragment()
}

/*
 * Creates a plain LoginSignUpFragment for navigation, with no arguments.
 */
package app.auth.login

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class LoginSignUpScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = LoginSignUpFragment()
}

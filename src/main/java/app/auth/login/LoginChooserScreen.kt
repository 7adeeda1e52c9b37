/*
 * Creates LoginChooserFragment with its sign-up flag in the arguments and treats a null flag as
 * false, meaning login.
 */
package app.auth.login

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class LoginChooserScreen(private val isSignUp: Boolean?) : SupportAppScreen() {
    override fun getFragment(): Fragment = LoginChooserFragment().apply {
        arguments = bundleOf(LoginChooserFragment.KEY_IS_SIGN_UP to (isSignUp ?: false))
    }
}

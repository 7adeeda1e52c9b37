package app.auth.login

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class LoginChooserScreen(private val isSignUp: Boolean?) : b() {
    override fun b(): Fragment = LoginChooserFragment().apply {
        // A null flag is stored as false, so the argument is always present.
        arguments = bundleOf(LoginChooserFragment.KEY_IS_SIGN_UP to (isSignUp ?: false))
    }
}

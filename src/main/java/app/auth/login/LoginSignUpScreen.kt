package app.auth.login

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class LoginSignUpScreen : b() {
    /**
     * Takes no arguments. State comes from the SignInViewModel shared by the auth screens.
     */
    override fun b(): Fragment = LoginSignUpFragment()
}

package app.auth.login

import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

/**
 * Each call of b() returns a new EmailSignInFragment.
 */
class EmailSignInFactory: b() {
    override fun b(): Fragment = EmailSignInFragment()
}

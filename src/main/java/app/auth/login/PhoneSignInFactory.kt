package app.auth.login

import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Each call of getFragment() returns a new PhoneSignInFragment.
 */
class PhoneSignInFactory : SupportAppScreen(){
    override fun getFragment(): Fragment = PhoneSignInFragment()
}

/*
 * Builds EnterCodeFragment for Cicerone navigation and puts the login type into its arguments,
 * where the fragment and ResendAction read it.
 */
package app.auth.login

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.data.model.LoginTypeModel
import ru.terrakok.cicerone.android.support.SupportAppScreen

class EnterCodeScreen(private val loginType: LoginTypeModel) : SupportAppScreen() {
    override fun getFragment(): Fragment = EnterCodeFragment().apply {
        arguments = bundleOf(EnterCodeFragment.KEY_LOGIN_TYPE to loginType)
    }
}

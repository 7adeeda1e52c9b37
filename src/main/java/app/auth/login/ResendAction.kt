/*
 * Runs when the resend link is tapped. It asks the view model for a new code, then brings back the
 * counter, hides the link and starts a fresh countdown, undoing what the finished timer did.
 */
package app.auth.login

import app.util.gone
import app.util.visible
import app.data.model.LoginTypeModel
import kotlinx.android.synthetic.main.fragment_enter_code.*

class ResendAction(private val fragment: EnterCodeFragment, prefix: String, resendText: String) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        // Read again from the fragment arguments; the non-null cast needs the login type that
        // EnterCodeScreen put there.
        val loginType = fragment.arguments?.getSerializable(EnterCodeFragment.KEY_LOGIN_TYPE)
                as LoginTypeModel

        // The stored login value replaces the field that matches the login type
        if (loginType == LoginTypeModel.VIA_EMAIL) {
            val stored = viewModel.storage.sharedPrefs.getString("USER_PHONE_OR_EMAIL_KEY", null)
            // When nothing is stored, the view model's own email is used.
            viewModel.requestCode(stored ?: viewModel.email, viewModel.phone, true)
        } else {
            val email = viewModel.email
            val stored = viewModel.storage.sharedPrefs.getString("USER_PHONE_OR_EMAIL_KEY", null)
            viewModel.requestCode(email, stored ?: viewModel.phone, true)
        }

        fragment.grCounter.visible()
        fragment.tvResend.gone()
        fragment.startCountdown()
    }
}

/*
 * Shows the choice between e-mail and phone, titled for login or sign-up according to its
 * is_sign_up argument. It copies that flag into the view model, where EnterCodeFragment later
 * reads it to label its submit button. Both choice buttons share one handler, which passes 0 to
 * RetryClickListener for the e-mail button and 1 for any other.
 */
package app.auth.login

import android.os.Bundle
import android.view.View
import app.navigation.BaseSharedViewModelFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_login_chooser.*
import unnamed.RetryClickListener

class LoginChooserFragment :
    BaseSharedViewModelFragment<SignInViewModel>(R.layout.fragment_login_chooser, SignInViewModel::class) {

    companion object {
        const val KEY_IS_SIGN_UP = "is_sign_up"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnEmail.setOnClickListener {
            handleNavigation(it)
        }
        btnPhoneNumber.setOnClickListener {
            handleNavigation(it)
        }
        ivBack.setOnClickListener {
            onBackPressed()
        }

        // A missing bundle and a missing key both give false, which means login.
        val isSignUp = arguments?.getBoolean(KEY_IS_SIGN_UP) ?: false
        tvLoginSignUpViaTitle.text = getString(
            if(isSignUp) R.string.sign_up_via_title else R.string.login_via_title
        )

        viewModel.isSignUp = isSignUp
    }

    // E-mail or phone: the chooser's buttons open the matching sign-in screen.
    private fun handleNavigation(view: View) =
        RetryClickListener(if (view.id == R.id.btnEmail) 0 else 1, this).onClick(view)
}

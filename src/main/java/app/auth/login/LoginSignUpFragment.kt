/*
 * Start screen offering login or sign-up. Both buttons go through one handler, which gives
 * ToggleClickListener 1 for sign-up and 0 for login, while the back arrow simply goes back.
 */
package app.auth.login

import android.os.Bundle
import android.view.View
import app.navigation.BaseSharedViewModelFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_login_sign_up.*
import unnamed.ToggleClickListener

class LoginSignUpFragment :
    BaseSharedViewModelFragment<SignInViewModel>(R.layout.fragment_login_sign_up, SignInViewModel::class) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnLogin.setOnClickListener {
            handleNavigation(it)
        }
        btnSignUp.setOnClickListener {
            handleNavigation(it)
        }
        ivBack.setOnClickListener {
            onBackPressed()
        }
        // Hands SignUpAction to the activity's back handling together with the view's lifecycle
        // owner; that action resets the input state before going back.
        requireActivity().onBackPressed(
            SignUpAction(this),
            viewLifecycleOwner
        )
    }

    // Log in or sign up: both open the login chooser, told which one it is.
    private fun handleNavigation(view: View) =
        ToggleClickListener(if (view.id == R.id.btnSignUp) 1 else 0, this).onClick(view)
}

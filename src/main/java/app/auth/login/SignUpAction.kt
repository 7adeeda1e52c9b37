/*
 * Clears the view model's input state, then goes back from the sign-up screen.
 */
package app.auth.login

class SignUpAction(val fragment: LoginSignUpFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.inputState.reset()
        fragment.onBackPressed()
    }
}

package app.auth.login

// Finishes the sign-in flow: stops loading, requests a sync and clears the pending OTP data.
class ResetSignInStateAction(private val viewModel: SignInViewModel) : () -> Unit {

    /**
     * Loading stops before the completion flags are raised.
     */
    override fun invoke() {
        viewModel.progressData.value = false
        viewModel.completed.setValue(true)
        viewModel.storage.sharedPrefs.edit().putBoolean("sync", true).apply()
        viewModel.storage.sharedPrefs.edit().putString("OTP_ID_KEY", "").apply()
        viewModel.storage.sharedPrefs.edit().putString("USER_PHONE_OR_EMAIL_KEY", "").apply()
        // isSignUp is cleared once registration is stored, so a later sign-in does not mark
        // registration again.
        if(viewModel.isSignUp) {
            viewModel.storage.sharedPrefs.edit().putBoolean("REGISTERED_KEY", true).apply()
            viewModel.isSignUp = false
        }
        // signedIn is set last, after the sync flag and cleared OTP values are already in
        // preferences.
        viewModel.signedIn.setValue(true)
    }
}

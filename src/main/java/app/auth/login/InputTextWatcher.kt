package app.auth.login

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.google.android.material.button.MaterialButton
import com.minolix.app.prod.R

class InputTextWatcher(private val fragment: PhoneSignInFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        s?.let {
            val continueButton: Button = fragment.requireView().findViewById<MaterialButton>(R.id.btnContinue)
            // The button is enabled only at exactly COMPLETE_PHONE_LENGTH characters, not at any longer or
            // shorter length.
            val isEnabled = it.length == fragment.COMPLETE_PHONE_LENGTH
            continueButton.isEnabled = isEnabled

            // The span starts at fragment.START_SPANNABLE_POSITION and is applied only once the text is longer
            // than 6 characters.
            if (it.length > 6) {
                it.setColorSpan(fragment.requireContext(), fragment.START_SPANNABLE_POSITION, it.length, R.color.black)
            }

            // Any edit clears the phone error, even when the new length still does not enable the
            // button.
            fragment.showPhoneError(false)
        }
    }
}

/*
 * On every edit, keeps the submit button in step with the code length and clears the wrong-code
 * colours while a partial code is typed.
 */
package app.auth.login

import android.text.Editable
import android.text.TextWatcher
import kotlinx.android.synthetic.main.fragment_enter_code.*

class OtpTextWatcher(private val fragment: EnterCodeFragment) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            fragment.btnSignInOrSignUp.isEnabled = it.length == 6
            // Length 0 or 6 leaves any error showing.
            if (it.length in 1..5) {
                fragment.onWrongCode(false)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

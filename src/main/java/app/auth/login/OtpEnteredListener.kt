/*
 * When the pin view reports a finished entry, enables the submit button only if exactly six
 * characters were entered.
 */
package app.auth.login

import com.alimuzaffar.lib.pin.PinEntryEditText
import kotlinx.android.synthetic.main.fragment_enter_code.*

class OtpEnteredListener(private val fragment: EnterCodeFragment) : PinEntryEditText.OnPinEnteredListener {
    override fun onPinEntered(str: CharSequence) {
        fragment.btnSignInOrSignUp.isEnabled = str.length == 6
    }
}

/*
 * Keeps EmailSignInFragment's Continue button and error state in step with the email field after
 * each edit; the other two callbacks do nothing.
 */
package app.auth.login

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.button.MaterialButton
import com.minolix.app.prod.R

internal class EmailTextWatcher(private val fragment: EmailSignInFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Enabled only for non-empty text, so deleting the last character turns it off.
        fragment.requireView().findViewById<MaterialButton>(R.id.btnContinue).isEnabled = s != null && s.isNullOrEmpty().not()
        fragment.showEmailError(false)
    }
}

/*
 * Draws one terms link as bold black text and runs the given action when it is tapped.
 */
package app.auth.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.minolix.app.prod.R

internal class TermsClickableSpan(
    private val fragment: EmailSignInFragment,
    private val action: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    /**
     * super is not called, so ClickableSpan's default underline and link colour are not applied.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isFakeBoldText = true
        textPaint.color = ContextCompat.getColor(fragment.requireContext(), R.color.black)
    }
}

/*
 * Link span for the resend words; a tap runs the given action, which here is a ResendAction.
 */
package app.auth.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.minolix.app.prod.R

class ResendClickableSpan(private val fragment: EnterCodeFragment, private val onClickAction: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction()
    }

    /**
     * Overriding without the base call drops the default link colour and underline and draws the
     * words bold and black instead.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isFakeBoldText = true
        textPaint.color = ContextCompat.getColor(fragment.requireContext(), R.color.black)
    }
}

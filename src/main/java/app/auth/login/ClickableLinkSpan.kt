/*
 * Draws a span of text in bold black and runs the given action when it is tapped. The fragment's
 * context is used to resolve the colour.
 */
package app.auth.login

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.minolix.app.prod.R

class ClickableLinkSpan(
    private val fragment: PhoneSignInFragment,
    private val onClickAction: () -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isFakeBoldText = true
        ds.color = ContextCompat.getColor(fragment.requireContext(), R.color.black)
    }
}

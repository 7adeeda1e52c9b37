/*
 * Clickable text span that runs onClick when tapped and draws its text underlined.
 */
package app.common.paging

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UnderlinedClickableSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so only the underline is changed on the paint.
        ds.isUnderlineText = true
    }
}

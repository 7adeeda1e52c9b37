/*
 * Builds the greeting line shown in a TextView from a CreditsTitle, choosing one of four messages
 * and highlighting one piece of each. The message depends on whether the user is logged in,
 * whether their plan amount is zero, and how many credits they have. bindCreditsMessage picks the
 * branch, joins buildGreeting's output with resource strings in a SpannableStringBuilder, and sets
 * the result on the view.
 */
package app.ui.credits

import android.text.SpannableStringBuilder
import android.widget.TextView
import app.model.ui.CreditsTitle
import app.util.highlightSpan
import com.minolix.app.prod.R

class CreditsMessageBinder {

    fun bindCreditsMessage(view: TextView, creditsTitle: CreditsTitle) {
        // Branch order matters: being logged out wins first. A zero-amount plan then wins over the
        // credit count, so such a user sees the subscribe prompt even when credits is above zero.
        // A null subscription or plan falls through to the credit checks.
        var subscriptionMessage = if (!creditsTitle.isLoggedIn) {
            val greeting = buildGreeting(view)
            val authMessage = view.resources.getString(R.string.not_authorized)
            val goToSettings = "\n" + view.resources.getString(R.string.go_to_settings)

            SpannableStringBuilder().apply {
                append(greeting)
                append(authMessage)
                append(goToSettings)
                // Start is computed after the append as length minus the piece's length, so the
                // span covers exactly the last appended piece, including its leading newline.
                setSpan(
                    view.context.highlightSpan(), length - goToSettings.length, length, 0
                )
            }

        } else {
            val subscription = creditsTitle.credits.subscription
            val plan = subscription?.plan
            if (subscription != null && plan != null && plan.amount == 0) {
                val greeting = buildGreeting(view, creditsTitle.userName)
                val goToSettings = view.resources.getString(R.string.text_subscribe) + " "
                val toGetAccess = view.resources.getString(R.string.to_get_access)

                SpannableStringBuilder().apply {
                    append(greeting)
                    append(goToSettings)
                    // The span is set before toGetAccess is appended, so only the subscribe text
                    // and its trailing space are highlighted.
                    setSpan(
                        view.context.highlightSpan(), length - goToSettings.length, length, 0
                    )
                    append(toGetAccess)
                }
            } else if (creditsTitle.credits.credits == 0) {
                val greeting = buildGreeting(view, creditsTitle.userName)
                val text = view.resources.getString(R.string.upgrade_subscription) + " "
                val toGetAccess = view.resources.getString(R.string.to_get_access)
                SpannableStringBuilder().apply {
                    append(greeting)
                    append(text)
                    setSpan(
                        view.context.highlightSpan(), length - text.length, length, 0
                    )
                    append(toGetAccess)
                }

            } else {
                val userName = creditsTitle.userName
                val credits = creditsTitle.credits.credits
                val greeting = buildGreeting(view, userName)
                val text = view.resources.getString(R.string.you_can_add) + " "
                // credits selects the plural form and is also formatted into it, e.g. 3 selects
                // the form for 3 and inserts "3".
                val boldText =
                    view.context.resources.getQuantityString(R.plurals.numberOfPaidBooks, credits, credits)
                val toLibrary = " " + view.resources.getString(R.string.to_library)
                SpannableStringBuilder().apply {
                    append(greeting)
                    append(text)
                    append(boldText)
                    // Only the plural credits text is highlighted; toLibrary is appended after the
                    // span is fixed.
                    setSpan(
                        view.context.highlightSpan(),
                        length - boldText.length,
                        length,
                        0
                    )
                    append(toLibrary)
                }
            }
        }
        // SPANNABLE keeps the highlight spans when the view stores the text.
        view.setText(subscriptionMessage, TextView.BufferType.SPANNABLE)
    }

    /**
     * A null or empty name gives just the "hi" string plus "! ". Otherwise it gives "hi, <name>!
     * ". The trailing space separates it from the text each branch appends next.
     */
    fun buildGreeting(view: TextView, userName: String? = null): String {
        return if (userName != null && userName.isNotEmpty()) {
            view.resources.getString(R.string.hi) + ", " + userName + "! "
        } else {
            view.resources.getString(R.string.hi) + "! "
        }
    }

}

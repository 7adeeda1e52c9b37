/*
 * Turns a credits response into a one-line subscription summary and posts it to the view model's
 * errorMessage. The summary holds the plan name, the subscription title, the book count as a
 * plural string and the month suffix.
 */
package app.settings

import android.content.Context
import com.minolix.app.data.model.remote.CreditsResponse
import com.minolix.app.prod.R

// Kotlin class: app.settings.CreditsResponseHandler
class CreditsResponseHandler(private val viewModel: SettingsViewModel, private val context: Context) : (CreditsResponse) -> Unit {
    override fun invoke(response: CreditsResponse) {
        // A missing subscription or plan counts as 0 books, which still picks a plural form.
        val booksCount = response.subscription?.plan?.amount ?: 0
        val booksText = context.resources.getQuantityString(R.plurals.numberOfBooks, booksCount, booksCount)
        val planName = response.subscription?.plan?.name.orEmpty()
        viewModel.errorMessage.value = "${planName} ${context.getString(R.string.subscription_title)} ($booksText${context.getString(R.string.month_short)})"
    }
}

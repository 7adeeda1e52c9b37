/*
 * Error callback that logs the throwable at debug level and then sets the view model's
 * errorMessage to the fixed no-subscription string, so the error's own details are not shown.
 */
package app.settings

import android.content.Context
import com.minolix.app.prod.R
import timber.log.Timber

// Kotlin class: app.settings.NoSubscriptionErrorHandler
class NoSubscriptionErrorHandler(private val viewModel: SettingsViewModel, private val context: Context) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
        viewModel.errorMessage.value = context.getString(R.string.no_subscription)
    }
}

/*
 * Error callback that logs the throwable at debug level and then opens the main screen, the same
 * place a successful flow leads.
 */
package app.settings

import app.main.MainIntentFactory
import timber.log.Timber

// Kotlin class: app.settings.ErrorNavigationHandler
class ErrorNavigationHandler(private val viewModel: SettingsViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
        viewModel.openScreen(MainIntentFactory())
    }
}

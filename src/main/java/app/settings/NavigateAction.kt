/*
 * Completion callback that opens the main screen through the given settings view model.
 */
package app.settings

import app.main.MainIntentFactory

// Kotlin class: app.settings.NavigateAction
class NavigateAction(private val viewModel: SettingsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.openScreen(MainIntentFactory())
    }
}

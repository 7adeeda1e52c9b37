/*
 * Callback with no arguments that reads the settings fragment's view model when invoked and calls
 * its changeCurrentLanguage.
 */
package app.settings

// Kotlin class: app.settings.ChangeLanguageAction
class ChangeLanguageAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.changeCurrentLanguage()
    }
}

/*
 * Maps a language id to a language model on the settings view model, then runs that view model's
 * confirmation step.
 */
package app.settings

// Kotlin class: app.settings.LanguageIdSelector
class LanguageIdSelector(private val fragment: SettingsFragment) : (Int) -> Unit {
    override fun invoke(languageId: Int) {
        val viewModel = fragment.viewModel
        val prefs = viewModel.localizationManager
        // An id with no match falls back to the default language instead of leaving the choice
        // unchanged.
        val selectedLanguage = prefs.getLanguages().find { it.id == languageId }
            ?: prefs.getDefaultLanguage()
        viewModel.chosenLanguage = selectedLanguage
        viewModel.confirmLanguageSelection()
    }
}

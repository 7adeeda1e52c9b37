/*
 * Stores the tapped language as the view model's pending choice without saving or confirming it.
 */
package app.settings.language

// Kotlin class: app.settings.language.LanguageSelectedHandler
class LanguageSelectedHandler(private val owner: ChooseLanguageFragment) : (LanguageModel) -> Unit {
    override fun invoke(language: LanguageModel) {
        owner.viewModel.chosenLanguage = language
    }
}

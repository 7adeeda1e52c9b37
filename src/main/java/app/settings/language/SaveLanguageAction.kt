/*
 * Callback that makes the language fragment's view model save the chosen language and schedule a
 * restart.
 */
package app.settings.language

// Kotlin class: app.settings.language.SaveLanguageAction
class SaveLanguageAction(private val fragment: ChooseLanguageFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.changeCurrentLanguage()
    }
}

package app.settings.language

import android.view.View

// Kotlin class: app.settings.language.ConfirmClickListener
class ConfirmClickListener(private val fragment: ChooseLanguageFragment) : View.OnClickListener {
    /**
     * Confirms the current choice, which either ends the first run or prompts.
     */
    override fun onClick(view: View) {
        fragment.viewModel.confirmLanguageSelection()
    }
}

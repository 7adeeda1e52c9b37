/*
 * Opens the language screen through the home view model on each toolbar click, creating a new
 * LanguageFragmentFactory every time.
 */
package app.home

import android.view.View
import app.settings.LanguageFragmentFactory

class ToolbarClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.openScreen(LanguageFragmentFactory())
    }
}

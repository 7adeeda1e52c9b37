/*
 * On any click, asks the fragment's view model to open the language screen; the clicked view is
 * ignored.
 */
package app.library

import android.view.View
import app.settings.LanguageFragmentFactory

class LibraryClickListener(val fragment: LibraryFragment) : View.OnClickListener {
  override fun onClick(view: View?) {
    fragment.viewModel.openScreen(LanguageFragmentFactory())
  }
}

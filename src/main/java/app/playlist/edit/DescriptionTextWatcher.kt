/*
 * Copies the description field's text into the edit view model on every change; the other two
 * TextWatcher callbacks do nothing.
 */
package app.playlist.edit

import android.text.Editable
import android.text.TextWatcher

class DescriptionTextWatcher(private val fragment: CreateEditPlaylistFragment) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
  }

  override fun beforeTextChanged(s: CharSequence?,
                                 start: Int,
                                 count: Int,
                                 after: Int) {
  }

  /**
   * Runs on each keystroke, so the view model always holds the field's current text.
   */
  override fun onTextChanged(s: CharSequence?,
                             start: Int,
                             before: Int,
                             count: Int) {
    with(fragment.viewModel) {
      description = s.toString()
    }
  }
}

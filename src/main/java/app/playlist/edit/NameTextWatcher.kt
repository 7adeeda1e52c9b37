/*
 * Validates the playlist name on every change: an empty name shows an error on its input layout
 * and disables saving.
 */
package app.playlist.edit

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout
import com.minolix.app.prod.R

class NameTextWatcher(private val fragment: CreateEditPlaylistFragment) : TextWatcher {

  override fun afterTextChanged(s: Editable?) {
  }

  override fun beforeTextChanged(s: CharSequence?,
                                 start: Int,
                                 count: Int,
                                 after: Int) {
  }

  override fun onTextChanged(s: CharSequence?,
                             start: Int,
                             before: Int,
                             count: Int) {
    // requireView throws if the fragment's view is gone, so this watcher must be attached only
    // while the view exists.
    fragment.requireView().findViewById<TextInputLayout>(R.id.layoutNamePlaylist).apply {
      isErrorEnabled = s.isNullOrEmpty()
      // takeIf yields null for non-empty text, so the error message is assigned only when the
      // field is empty; for "a" the error is simply disabled.
      takeIf { s.isNullOrEmpty() }?.error = fragment.getString(R.string.library_error_empty_name_playlist)
    }
    with(fragment.viewModel) {
      playlistName = s.toString()
      // postValue delivers the value to observers later on the main thread; "" gives false and "a"
      // gives true.
      canSave.postValue(playlistName.isNotEmpty())
    }
  }
}

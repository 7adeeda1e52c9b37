/*
 * Confirms a picked photo before applying it: the result is shown in a dialog, and only on confirm
 * is the view model's photo state replaced.
 */
package app.playlist.edit

import app.navigation.ResultListener
import app.util.showDialog
import com.minolix.app.prod.R

class PhotoSelectedHandler(private val fragment: CreateEditPlaylistFragment) : ResultListener {

  override fun onResult(data: Any?) {
    // The cast throws if the result is null or not a String.
    data as String
    with(fragment) {
      // Cancelling the dialog leaves the view model untouched.
      requireContext().showDialog(
          titleRes = R.string.change_photo,
          messageRes = R.string.confirm_playlist_picture_changed,
          positiveText = R.string.confirm_btn,
          onPositiveClick = {
            with(viewModel) {
              // For a result "a.jpg", newImgUrl is photoBaseUrl followed by "a.jpg", while the
              // name and suffix are cleared.
              newImgUrl = photoBaseUrl.plus(data)
              photoPath = data
              photoSuffix = ""
              photoData.value = data
              photoNameData.value = ""
            }
          })
    }
  }
}

/*
 * Shows a photo from the URI string passed in the fragment arguments inside a crop view, and lets
 * the user go back or choose the crop. On choose, the cropped bitmap is saved as a JPEG in the
 * app's files directory, and its absolute path is sent through the router under the create/edit
 * playlist screen's photo result key. The screen then closes.
 */
package h.a.a.a.a.f.n.editphoto

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import app.navigation.BaseViewModelFragment
import app.playlist.edit.CreateEditPlaylistFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_edit_photo.*
import java.io.File
import java.io.FileOutputStream

class EditPhotoFragment : BaseViewModelFragment<NotificationPreferences>(R.layout.fragment_edit_photo, NotificationPreferences::class) {
    companion object {
        const val keyPhoto: String = "key_photo"
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.setOnClickListener { viewModel.router.goBack() }
        tvChoose.setOnClickListener {
            try {
                // If an OutOfMemoryError is thrown while getting or compressing the bitmap, a
                // message is shown and the screen stays open.
                setResult(cvPhoto.bitmap)
                viewModel.router.goBack()
            } catch (ignore: OutOfMemoryError) {
                showMessage(R.string.something_wrong)
            }
        }
        // With no photo key, nothing loads and no message appears. A present key with a null
        // string shows the error.
        arguments?.takeIf { it.containsKey(keyPhoto) }?.apply {
            getString(keyPhoto)?.toUri()?.let {
                cvPhoto.sourceUri = it
                cvPhoto.load(requireContext())
            } ?: showMessage(R.string.something_wrong)
        }
        // This runs after loading, so the choose button is enabled only when a source URI was set.
        setupCrop()
    }

    /**
     * The frame is square and fixed; choosing is possible once there is an image to crop.
     */
    private fun setupCrop() {
        tvChoose.isEnabled = cvPhoto.sourceUri != null
    }

    /**
     * Writes the cropped photo to a file and hands its path to the create/edit playlist screen.
     */
    private fun setResult(bitmap: Bitmap) {
        // The timestamp gives each choice its own file name.
        val file = File(requireContext().filesDir, "playlist_photo_${System.currentTimeMillis()}.jpg")
        // `use` closes the stream even if compression throws. JPEG quality is 90.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        viewModel.router.sendResult(CreateEditPlaylistFragment.PHOTO_RESULT, file.absolutePath)
    }
}

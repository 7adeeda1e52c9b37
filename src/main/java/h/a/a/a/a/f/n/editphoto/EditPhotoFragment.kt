package h.a.a.a.a.f.n.editphoto

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import app.navigation.BaseViewModelFragment
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_edit_photo.*

class EditPhotoFragment : BaseViewModelFragment<NotificationPreferences>(R.layout.fragment_edit_photo, NotificationPreferences::class) {
    companion object {
        const val keyPhoto: String = "key_photo"
        const val defaultIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.setOnClickListener { activity?.finish() }
        tvChoose.setOnClickListener {
            try {
                // Catching OutOfMemoryError here keeps the screen open and shows a message instead
                // of crashing.
                setResult(cvPhoto.bitmap)
                activity?.finish()
            } catch (ignore: OutOfMemoryError) {
                showMessage(R.string.something_wrong)
            }
        }
        // If the key is absent, setup is skipped silently. A null value shows the error message.
        arguments?.takeIf { it.containsKey(keyPhoto) }?.apply {
            getString(keyPhoto)?.toUri()?.let {
                cvPhoto.L = it
                cvPhoto.g(w0())
            } ?: showMessage(R.string.something_wrong)
        }
        setupCrop()
    }
}

package h.a.a.a.a.f.n.editphoto

import android.os.Bundle
import androidx.fragment.app.Fragment

class EditPhotoScreen(
    private val photoUri: String
): h1.a.a.g.a.b() {

    /**
     * Builds the fragment with photoUri stored under EditPhotoFragment.keyPhoto.
     */
    override fun b(): Fragment {
        return EditPhotoFragment().apply {
            arguments = Bundle().apply {
                putString(EditPhotoFragment.keyPhoto, photoUri)
            }
        }
    }
}

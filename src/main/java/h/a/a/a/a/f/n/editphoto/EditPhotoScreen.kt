/*
 * Builds an EditPhotoFragment whose arguments hold the photo URI string under the fragment's own
 * key.
 */
package h.a.a.a.a.f.n.editphoto

import android.os.Bundle
import androidx.fragment.app.Fragment

class EditPhotoScreen(
    private val photoUri: String
): ru.terrakok.cicerone.android.support.SupportAppScreen() {

    override fun getFragment(): Fragment {
        return EditPhotoFragment().apply {
            arguments = Bundle().apply {
                putString(EditPhotoFragment.keyPhoto, photoUri)
            }
        }
    }
}

/*
 * Cicerone destination that opens EditNoteFragment with the note id under note_id; a null id is
 * stored as a null string argument.
 */
package app.notes

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class EditNoteScreen(
    private val noteId: String?
) : SupportAppScreen() {

    override fun getFragment(): Fragment {
        val fragment = EditNoteFragment()
        val bundle = Bundle()
        bundle.putString("note_id", noteId)
        fragment.arguments = bundle
        return fragment
    }

}

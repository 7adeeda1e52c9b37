package app.notes

import android.os.Bundle
import androidx.fragment.app.Fragment
import h1.a.a.g.a.b

class EditNoteScreen(
    private val noteId: String
) : b() {

    /**
     * The note id travels to the fragment in its arguments under the "note_id" key.
     */
    override fun b(): Fragment {
        val fragment = EditNoteFragment()
        val bundle = Bundle()
        bundle.putString("note_id", noteId)
        fragment.arguments = bundle
        return fragment
    }

}

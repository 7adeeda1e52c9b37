/*
 * Shows a popup anchored at the tapped view with edit and delete entries for one note.
 * NoteMenuClickListener handles the choice by matching these same titles.
 */
package app.podcast.notes

import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import com.minolix.app.prod.R

class ShowNoteMenuFunction(private val host: NotesFragmentHost) :
    (String, View) -> Unit {
    override fun invoke(noteId: String, v: View) {
        val fragment = host.provideFragment()
        PopupMenu(fragment.requireContext(), v, Gravity.START).apply {
            menu.add(R.string.title_edit_note)
            menu.add(R.string.title_delete_note)
            setOnMenuItemClickListener(
                NoteMenuClickListener(
                    fragment,
                    noteId
                )
            )
            show()
        }

    }
}

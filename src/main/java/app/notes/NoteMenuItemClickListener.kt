/*
 * Handles choices from the popup menu that NotesFragment shows for one note. Edit opens
 * EditNoteScreen for that note, and delete asks for confirmation before telling the view model to
 * remove it.
 */
package app.notes

import android.view.MenuItem
import android.widget.PopupMenu
import app.util.showDialog
import com.minolix.app.prod.R

class NoteMenuItemClickListener(
    private val notesFragment: NotesFragment,
    private val noteId: String
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Items are matched by title text because NotesFragment adds them by string resource
        // without ids; the return value tells PopupMenu whether the click was handled.
        return when {
            item.title == notesFragment.getString(R.string.title_edit_note) -> {
                NotesFragment.viewModelOf(notesFragment).openScreen(EditNoteScreen(noteId))
                true
            }
            item.title == notesFragment.getString(R.string.title_delete_note) -> {
                // Deletion happens only from the dialog's positive button, and the view model is
                // looked up again inside that callback.
                notesFragment.requireContext().showDialog(
                    titleRes = R.string.title_delete_note,
                    messageRes = R.string.note_delete_message,
                    positiveText = R.string.delete,
                    onPositiveClick = {
                        NotesFragment.viewModelOf(notesFragment).deleteNote(noteId)
                    }
                )
                true
            }
            else -> {
                false
            }
        }
    }
}

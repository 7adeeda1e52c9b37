/*
 * Handles the note popup menu by comparing the clicked item's title with the edit and delete
 * strings. Edit opens the note-creation screen for this note, using the view model's duration,
 * episode and podcast. Delete first asks for confirmation, then runs DeleteNoteAction.
 */
package app.podcast.notes

import android.view.MenuItem
import android.widget.PopupMenu
import app.note.create.CreateNoteScreen
import app.util.showDialog
import com.minolix.app.prod.R

class NoteMenuClickListener(private val fragment: NotesFragment, private val noteId: String) :
    PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Matching by title only works if the menu items are added with these same string
        // resources.
        when (item.title) {
            fragment.getString(R.string.title_edit_note) -> {
                fragment.viewModel.run {
                    val screen = CreateNoteScreen(
                        noteId,
                        duration,
                        episodeId,
                        podcastId
                    )
                    openScreen(screen)
                }
            }
            fragment.getString(R.string.title_delete_note) ->
                fragment.run {
                    requireContext().showDialog(
                        R.string.title_delete_note,
                        R.string.note_delete_message,
                        positiveText = R.string.delete,
                        onPositiveClick = DeleteNoteAction(this, noteId)
                    )
                }
            else -> return false
        }
        // Returning true marks the click as handled; unmatched titles return false.
        return true
    }
}

/*
 * Receives a newly added note and hands it to the view model's notesStore.
 */
package app.notes

import app.data.model.NoteDomainModel

class NoteAddedHandler(private val screen: NotesViewModel) : (NoteDomainModel) -> Unit {
    override fun invoke(note: NoteDomainModel) {
        screen.notesStore.addNote(note)
    }

}

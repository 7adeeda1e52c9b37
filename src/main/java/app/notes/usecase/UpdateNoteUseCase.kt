package app.notes.usecase

import app.notes2.NotesRepository

/**
 * Holds a NotesRepository and exposes no members.
 */
class UpdateNoteUseCase(private val notesRepository: NotesRepository) {

}

package app.notes.usecase

import app.notes2.NotesRepository

/**
 * Exposes its NotesRepository and adds no members of its own.
 */
class UpdateNoteUseCase(val notesRepository: NotesRepository) {

}

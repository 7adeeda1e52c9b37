package app.notes.usecase

import app.notes2.NotesRepository

/**
 * Exposes its NotesRepository and adds no members of its own.
 */
class SaveNoteUseCase(val notesRepository: NotesRepository) {

}

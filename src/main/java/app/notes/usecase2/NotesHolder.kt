/*
 * Wraps an EpisodeNoteRepository in a public read-only property and defines no behaviour.
 */
package app.notes.usecase2

import app.weltaza.repository.EpisodeNoteRepository

class NotesHolder(
    val notesRepository: EpisodeNoteRepository
)

/*
 * Holds an EpisodeNoteRepository as a public property and defines no methods.
 */
package app.notes.usecase2

import app.weltaza.repository.EpisodeNoteRepository

class PodcastNotesCache(
    val podcastNotesRepository: EpisodeNoteRepository
)

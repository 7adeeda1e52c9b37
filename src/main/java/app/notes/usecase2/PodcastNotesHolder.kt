/*
 * Keeps an EpisodeNoteRepository in a public read-only property, with no behaviour of its own.
 */
package app.notes.usecase2

import app.weltaza.repository.EpisodeNoteRepository

class PodcastNotesHolder(
    val podcastNotesRepository: EpisodeNoteRepository
)

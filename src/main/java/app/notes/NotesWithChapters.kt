/*
 * Pairs a list of notes with the chapter data loaded alongside them.
 */
package app.notes

import app.data.model.ChaptersExtendedData
import app.data.model.NoteDomainModel

data class NotesWithChapters(
    val notes: List<NoteDomainModel>,
    val chapters: List<ChaptersExtendedData>)

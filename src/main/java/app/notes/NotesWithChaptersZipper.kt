package app.notes

import app.data.model.ChaptersExtendedData
import app.data.model.NoteDomainModel

object NotesWithChaptersZipper : c1.a.g0.c<List<NoteDomainModel>, List<ChaptersExtendedData>,
        NotesWithChapters> {

    /**
     * This pairs both lists as given, without filtering or matching notes to chapters.
     */
    override fun a(notes: List<NoteDomainModel>, chapters: List<ChaptersExtendedData>): NotesWithChapters {
        return NotesWithChapters(notes, chapters)
    }
}

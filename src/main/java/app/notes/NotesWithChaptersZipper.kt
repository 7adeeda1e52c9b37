/*
 * RxJava BiFunction that combines a notes list and a chapters list into one NotesWithChapters,
 * passing both lists through as given.
 */
package app.notes

import app.data.model.ChaptersExtendedData
import app.data.model.NoteDomainModel

object NotesWithChaptersZipper : io.reactivex.functions.BiFunction<List<NoteDomainModel>, List<ChaptersExtendedData>,
        NotesWithChapters> {

    override fun apply(notes: List<NoteDomainModel>, chapters: List<ChaptersExtendedData>): NotesWithChapters {
        return NotesWithChapters(notes, chapters)
    }
}

/*
 * Declares the note operations for callers in domain models; createNote and editNote report only
 * completion.
 */
package app.notes2

import app.data.model.NoteDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface NotesRepository {

    fun deleteNote(noteId: String): Completable

    fun createNote(bookId: String, chapterId: String, timestamp: Long, note: String?): Completable

    fun editNote(noteId: String, note: String): Completable

    fun getNote(noteId: String): Single<NoteDomainModel>

    fun loadNotes(bookId: String): Single<List<NoteDomainModel>>
}

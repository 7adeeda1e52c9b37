/*
 * Declares the server calls for notes: delete, create, edit returning the server's model, and
 * loading a book's notes as one response.
 */
package app.notes.data

import com.minolix.app.data.model.remote.NoteRemoteModel
import com.minolix.app.data.model.remote.NotesResponse
import io.reactivex.Completable
import io.reactivex.Single

interface NotesRemoteSource {

    fun deleteNote(noteId: String): Completable

    fun createNote(bookId: String, chapterId: String, timestamp: Long, note: String?): Completable

    fun editNote(noteId: String, note: String): Single<NoteRemoteModel>

    fun loadNotes(bookId: String): Single<NotesResponse>

}

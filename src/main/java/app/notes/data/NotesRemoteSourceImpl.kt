/*
 * Wraps the NotesApi gateway, packing arguments into request objects for delete, create and edit,
 * and passing loading through unchanged.
 */
package app.notes.data

import com.minolix.app.data.api.gateway.NotesApi
import com.minolix.app.data.model.remote.CreateNoteRequest
import com.minolix.app.data.model.remote.DeleteNoteRequest
import com.minolix.app.data.model.remote.EditNoteRequest
import com.minolix.app.data.model.remote.NoteRemoteModel
import com.minolix.app.data.model.remote.NotesResponse
import io.reactivex.Completable
import io.reactivex.Single

class NotesRemoteSourceImpl(
        private val api: NotesApi
) : NotesRemoteSource {

    override fun deleteNote(noteId: String): Completable {
        return api.deleteNote(DeleteNoteRequest(noteId))
    }

    /**
     * Integer division truncates, so 1500 ms is sent as 1 second and the sub-second part is lost.
     * A null note is passed on as is, and the request takes chapterId before bookId.
     */
    override fun createNote(bookId: String, chapterId: String, timestamp: Long, note: String?): Completable {
        // The API expects the timestamp in seconds
        return api.createNote(CreateNoteRequest(chapterId, bookId, timestamp / 1000, note))
    }

    override fun editNote(noteId: String, note: String): Single<NoteRemoteModel> {
        return api.editNote(EditNoteRequest(noteId, note))
    }

    override fun loadNotes(bookId: String): Single<NotesResponse> {
        return api.loadNotes(bookId)
    }
}

/*
 * Combines the server source, device store and mapper. Writes go to the server, a single note is
 * read from the device, and loading a book's notes refreshes the device store from the server.
 * Created or edited notes reach the device only through a later loadNotes.
 */
package app.notes2

import app.data.model.NoteDomainModel
import app.notes.data.NotesLocalSource
import app.notes.data.NotesRemoteSource
import io.reactivex.Completable
import io.reactivex.Single

class NotesRepositoryImpl(
        private val localSource: NotesLocalSource,
        private val remoteSource: NotesRemoteSource,
        private val mapper: NoteMapper
) : NotesRepository {

    override fun deleteNote(noteId: String): Completable {
        // andThen starts the local delete only after the server delete completes; a server error
        // skips it.
        return remoteSource.deleteNote(noteId)
                .andThen(localSource.deleteNote(noteId))
    }

    override fun createNote(bookId: String, chapterId: String, timestamp: Long, note: String?): Completable {
        return remoteSource.createNote(bookId, chapterId, timestamp, note)
    }

    override fun editNote(noteId: String, note: String): Completable {
        return remoteSource.editNote(noteId, note)
                .ignoreElement()
    }

    override fun getNote(noteId: String): Single<NoteDomainModel> {
        return localSource.getNote(noteId)
                .map { mapper.from(it) }
    }

    override fun loadNotes(bookId: String): Single<List<NoteDomainModel>> {
        // Any error, whether from the request or from the save, falls back to the notes already
        // stored for the book.
        return remoteSource.loadNotes(bookId)
                .flatMap { localSource.saveNotes(mapper.from(bookId, it)) }
                .onErrorResumeNext { localSource.loadNotes(bookId) }
                .map { mapper.from(it) }
    }
}

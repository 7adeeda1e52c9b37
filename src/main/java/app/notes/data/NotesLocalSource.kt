/*
 * Declares on-device note storage: deleting one by id, saving a batch, reading one by id and
 * listing a book's notes.
 */
package app.notes.data

import com.minolix.app.data.model.local.NoteRealmModel
import io.reactivex.Completable
import io.reactivex.Single

interface NotesLocalSource {

    fun deleteNote(noteId: String): Completable

    fun saveNotes(notes: List<NoteRealmModel>): Single<List<NoteRealmModel>>

    fun getNote(noteId: String): Single<NoteRealmModel>

    fun loadNotes(bookId: String): Single<List<NoteRealmModel>>
}

/*
 * Stores notes in the default Realm. Each method opens its own instance inside an Rx callable or
 * action and closes it through use, so nothing runs until subscription and the work happens on the
 * subscribing thread. Reads return copies made with copyFromRealm, which stay usable after the
 * instance closes. Lookups match on the id or bookId field by name.
 */
package app.notes.data

import com.minolix.app.data.model.local.NoteRealmModel
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where

class NotesLocalSourceImpl : NotesLocalSource {

    override fun deleteNote(noteId: String): Completable {
        return Completable.fromAction {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    val query = realm.where<NoteRealmModel>()
                    query.equalTo("id", noteId)
                    // A missing note is skipped, so deleting an unknown id still completes.
                    query.findFirst()?.deleteFromRealm()
                }
            }
        }
    }

    override fun saveNotes(notes: List<NoteRealmModel>): Single<List<NoteRealmModel>> {
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction {
                    // Inserts or updates each given note; stored notes that are not in the list
                    // are kept.
                    it.insertOrUpdate(notes)
                }
            }

            notes
        }
    }

    override fun getNote(noteId: String): Single<NoteRealmModel> {
        return Single.fromCallable {
            // Returned as is when no note has the id, so callers get this fresh instance instead
            // of an error.
            var note = NoteRealmModel()

            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    val query = realm.where<NoteRealmModel>()
                    query.equalTo("id", noteId)
                    query.findFirst()?.let {
                        note = realm.copyFromRealm(it)
                    }
                }
            }

            note
        }
    }

    override fun loadNotes(bookId: String): Single<List<NoteRealmModel>> {
        return Single.fromCallable {
            Realm.getDefaultInstance().use { realm ->
                val query = realm.where<NoteRealmModel>()
                query.equalTo("bookId", bookId)

                val result = query.findAll()

                realm.copyFromRealm(result)
            }
        }
    }
}

/*
 * Loads a book's notes from NotesRepository only when a user id is stored and the caller passes
 * isAuthorized true; otherwise it emits an empty list.
 */
package app.notes.usecase

import app.account.AuthPrefs
import app.data.model.NoteDomainModel
import app.notes2.NotesRepository
import io.reactivex.Single

class BookNotesUseCase(private val notesRepository: NotesRepository, private val authManager: AuthPrefs) {

    fun getBookNotes(bookId: String, isAuthorized: Boolean): Single<List<NoteDomainModel>> {
        return if (authManager.hasUserId() && isAuthorized) {
            notesRepository.loadNotes(bookId)
        } else {
            Single.just(emptyList())
        }
    }

}

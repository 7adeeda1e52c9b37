/*
 * Loads one page of a podcast's notes from EpisodeNoteRepository, but only when a user id is
 * stored and the caller asks for a remote load.
 */
package app.notes.usecase2

import app.account.AuthPrefs
import app.data.model.WeltaZaDomainModel
import app.weltaza.repository.EpisodeNoteRepository
import io.reactivex.Single

class NotesPageLoader(
    val authManager: AuthPrefs,
    val notesRepository: EpisodeNoteRepository
) {

    fun loadNotes(
        podcastId: String,
        forceRemote: Boolean,
        page: Int,
        pageSize: Int
    ): Single<WeltaZaDomainModel> {
        // Both conditions must hold. If forceRemote is false or there is no user id, the
        // repository is never called and the caller gets a completed result with an empty list and
        // 0.
        return if (authManager.hasUserId() && forceRemote) {
            notesRepository.getPodcastNotes(podcastId, page, pageSize)
        } else {
            Single.just(WeltaZaDomainModel(emptyList(), 0))
        }
    }
}

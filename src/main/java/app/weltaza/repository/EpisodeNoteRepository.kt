/*
 * Defines episode note operations. Create, edit and delete return Completables, while single notes
 * and paged per-podcast note lists come back as Singles of domain models.
 */
package app.weltaza.repository

import app.data.model.EpisodeNoteDomainModel
import app.data.model.WeltaZaDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface EpisodeNoteRepository {

    fun createNote(timestamp: Long, note: String, episodeId: String): Completable

    fun getNote(noteId: String): Single<EpisodeNoteDomainModel>

    fun getPodcastNotes(podcastId: String, page: Int, pageSize: Int): Single<WeltaZaDomainModel>

    fun deleteNote(noteId: String): Completable

    fun editNote(noteId: String, note: String): Completable
}

/*
 * Declares the network operations for episode notes. Create and delete complete without a value,
 * paged loading returns the notes response, and editing returns the updated note response.
 */
package app.weltaza.source

import com.minolix.app.data.model.remote.weltaza.EpisodeNoteResponse
import com.minolix.app.data.model.remote.weltaza.PodcastNotesResponse
import io.reactivex.Completable
import io.reactivex.Single

interface EpisodeNoteRemoteSource {

    fun createNote(timestamp: Long, note: String, episodeId: String): Completable

    fun loadPodcastNotes(podcastId: String, page: Int, pageSize: Int): Single<PodcastNotesResponse>

    fun deleteNote(noteId: String): Completable

    fun editPodcastNote(noteId: String, note: String): Single<EpisodeNoteResponse>
}

/*
 * Builds request objects from plain arguments and passes them to PodcastNotesApi, returning its Rx
 * types unchanged. createNote truncates the timestamp through integer division, so 90500 becomes
 * 90.
 */
package app.weltaza.source

import com.minolix.app.data.api.gateway.PodcastNotesApi
import com.minolix.app.data.model.remote.weltaza.CreateEpisodeNoteRequest
import com.minolix.app.data.model.remote.weltaza.DeleteEpisodeNoteRequest
import com.minolix.app.data.model.remote.weltaza.EditEpisodeNoteRequest

class EpisodeNoteRemoteSourceImpl(private val api: PodcastNotesApi) : EpisodeNoteRemoteSource {

    // The API expects the timestamp in seconds
    override fun createNote(timestamp: Long, note: String, episodeId: String) = api.createEpisodeNote(CreateEpisodeNoteRequest(episodeId, timestamp / 1000, note))

    /**
     * Page and page size are passed through as given, with no range checks.
     */
    override fun loadPodcastNotes(podcastId: String, page: Int, pageSize: Int) = api.getPodcastNotes(podcastId, page, pageSize)

    override fun deleteNote(noteId: String) = api.deleteEpisodeNote(DeleteEpisodeNoteRequest(noteId))

    override fun editPodcastNote(noteId: String, note: String) = api.editEpisodeNote(EditEpisodeNoteRequest(noteId, note))
}

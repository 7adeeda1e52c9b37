/*
 * Combines the remote and local note sources. Writes go only to the remote API, a single note is
 * read only from the local cache, and podcast note pages are fetched remotely, cached and then
 * mapped. If the remote fetch or the local save fails, the whole cached set for the podcast is
 * served instead.
 */
package app.weltaza.repository

import app.data.model.WeltaZaDomainModel
import app.weltaza.source.EpisodeNoteLocalSource
import app.weltaza.source.EpisodeNoteRemoteSource
import com.minolix.app.data.model.local.podcastnotes.EpisodeNoteRealmModel
import io.reactivex.Single
import timber.log.Timber

class EpisodeNoteRepositoryImpl(
        private val mapper: EpisodeNoteMapper,
        private val local: EpisodeNoteLocalSource,
        private val remote: EpisodeNoteRemoteSource
) : EpisodeNoteRepository {

    override fun createNote(timestamp: Long, note: String, episodeId: String) = remote.createNote(timestamp, note, episodeId)

    override fun getNote(noteId: String) = local.getPodcastNote(noteId).map { mapper.mapRealmToDomain(it) }

    override fun getPodcastNotes(podcastId: String, page: Int, pageSize: Int): Single<WeltaZaDomainModel> {
        return remote.loadPodcastNotes(podcastId, page, pageSize)
                .flatMap { response ->
                    val notes = response.notes.map { note ->
                        EpisodeNoteRealmModel(note.id,
                                note.marker * 1000,
                                note.note,
                                note.podcastEpisodeId,
                                note.episodeTitle,
                                podcastId)
                    }

                    local.saveAll(notes).map { notes ->
                        WeltaZaDomainModel(mapper.mapRealmListToDomain(notes), response.total)
                    }
                }.onErrorResumeNext {
                    Timber.e(it)

                    // Offline fallback: serve the locally cached notes
                    local.getNotesByPodcast(podcastId).map { notes ->
                        WeltaZaDomainModel(mapper.mapRealmListToDomain(notes), notes.size)
                    }
                }
    }

    override fun deleteNote(noteId: String) = remote.deleteNote(noteId)

    override fun editNote(noteId: String, note: String) = remote.editPodcastNote(noteId, note).ignoreElement()
}

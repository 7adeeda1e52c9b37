/*
 * Declares local note storage: bulk save, lookup by note id, and all notes for one podcast, each
 * returned as a Single.
 */
package app.weltaza.source

import com.minolix.app.data.model.local.podcastnotes.EpisodeNoteRealmModel
import io.reactivex.Single

interface EpisodeNoteLocalSource {

    fun saveAll(notes: List<EpisodeNoteRealmModel>): Single<List<EpisodeNoteRealmModel>>

    fun getPodcastNote(noteId: String): Single<EpisodeNoteRealmModel>

    fun getNotesByPodcast(podcastId: String): Single<List<EpisodeNoteRealmModel>>
}

/*
 * Persists and queries episode notes in the default Realm. Each method wraps its work in
 * Single.fromCallable, opens a Realm per call, closes it through use, and returns detached copies
 * that outlive the instance.
 */
package app.weltaza.source

import com.minolix.app.data.model.local.podcastnotes.EpisodeNoteRealmModel
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.where

class EpisodeNoteLocalSourceImpl : EpisodeNoteLocalSource {

    override fun saveAll(notes: List<EpisodeNoteRealmModel>) = Single.fromCallable {
        Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.insertOrUpdate(notes) } }

        notes
    }

    override fun getPodcastNote(noteId: String) = Single.fromCallable {
        // Stays an empty model when no note has the id, so the Single succeeds instead of
        // erroring.
        var note = EpisodeNoteRealmModel()

        Realm.getDefaultInstance().use {
            it.executeTransaction { realm ->
                realm.where<EpisodeNoteRealmModel>().apply {
                    equalTo(EpisodeNoteRealmModel::id.name, noteId)
                }.findFirst()?.let {
                    note = realm.copyFromRealm(it)
                }
            }
        }

        note
    }

    override fun getNotesByPodcast(podcastId: String) = Single.fromCallable {
        var notes = listOf<EpisodeNoteRealmModel>()

        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                // Holds detached copies of all notes for the podcast id, or an empty list when
                // none match.
                notes = it.where<EpisodeNoteRealmModel>().apply {
                    equalTo(EpisodeNoteRealmModel::podcastId.name, podcastId)
                }.findAll().let { result -> it.copyFromRealm(result) }
            }
        }

        notes
    }
}

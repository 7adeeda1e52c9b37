/*
 * A Realm transaction that upserts the episode list held by a SaveEpisodesCallable, overwriting
 * stored objects with matching primary keys.
 */
package app.playlists.repository

import app.playlists.repository.PlaylistsLocalSourceImpl.SaveEpisodesCallable
import io.realm.Realm

internal class SaveEpisodesTransaction(private val callable: SaveEpisodesCallable) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Writes the episodes into the realm
        realm.insertOrUpdate(callable.episodes)
    }
}

/*
 * A Realm transaction that upserts the playlist batch held by a SavePlaylistsCallable, overwriting
 * stored playlists with matching primary keys.
 */
package app.playlists.repository

import app.playlists.repository.PlaylistsLocalSourceImpl.SavePlaylistsCallable
import io.realm.Realm

internal class SavePlaylistsTransaction(private val callable: SavePlaylistsCallable) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Writes the playlists into the realm
        realm.insertOrUpdate(callable.playlists)
    }
}

/*
 * Looks up one stored playlist by its id field inside a Realm transaction and passes a copy back
 * through a reference object that the caller creates and fills beforehand.
 */
package app.playlists.repository

import app.playlists.repository.PlaylistsLocalSourceImpl.GetPlaylistCallable
import com.minolix.app.data.model.local.playlists.PlaylistsRealmModel
import io.realm.Realm
import io.realm.kotlin.where
import kotlin.jvm.internal.Ref

internal class GetPlaylistTransaction(
        private val callable: GetPlaylistCallable,
        private val modelRef: Ref.ObjectRef<PlaylistsRealmModel>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val result = realm.where<PlaylistsRealmModel>()
                .equalTo("id", callable.playlistId)
                .findFirst()
        // When no playlist matches, the reference keeps whatever value the caller put in it.
        if (result != null) {
            // Detached copy, usable after the realm is closed
            modelRef.element = realm.copyFromRealm(result)
        }
    }
}

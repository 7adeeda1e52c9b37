/*
 * Implements local playlist storage on the default Realm. Each public method only wraps a callable
 * or action, so no Realm work happens until the returned Single or Completable is subscribed, and
 * the work then runs on the subscribing thread. Each callable or action opens its own Realm
 * instance, runs one transaction and closes the instance through use before returning. Reads hand
 * back copies detached from the realm.
 */
package app.playlists.repository

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import com.minolix.app.data.model.local.playlists.PlaylistsRealmModel
import com.minolix.app.data.model.local.playlists.PlaylistsRealmResult
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import io.realm.Realm
import io.realm.kotlin.deleteFromRealm
import io.realm.kotlin.where
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref

internal class PlaylistsLocalSourceImpl : PlaylistsLocalSource {

    override fun savePlaylists(playlists: List<PlaylistsRealmModel>, totalPlaylists: Int): Single<PlaylistsRealmResult> {
        // An exception thrown while the transaction runs reaches subscribers as an error instead
        // of a result.
        return Single.fromCallable(SavePlaylistsCallable(playlists, totalPlaylists))
    }

    override fun getPlaylist(playlistId: String): Single<PlaylistsRealmModel> {
        return Single.fromCallable(GetPlaylistCallable(playlistId))
    }

    override fun deletePlaylist(playlistId: String): Completable {
        return Completable.fromAction(DeletePlaylistAction(playlistId))
    }

    override fun saveEpisodes(episodes: List<PodcastEpisodeRealmModel>): Single<List<PodcastEpisodeRealmModel>> {
        return Single.fromCallable(SaveEpisodesCallable(episodes))
    }

    internal class SavePlaylistsCallable(val playlists: List<PlaylistsRealmModel>,
                                         private val total: Int) : Callable<PlaylistsRealmResult> {
        override fun call(): PlaylistsRealmResult {
            Realm.getDefaultInstance().use { it.executeTransaction(SavePlaylistsTransaction(this)) }
            // The result is built from the input list and count, not read back from the realm
            // after the write.
            return PlaylistsRealmResult(playlists, total)
        }
    }

    internal class GetPlaylistCallable(val playlistId: String) : Callable<PlaylistsRealmModel> {
        override fun call(): PlaylistsRealmModel {
            // An empty model is returned when no playlist with this id is stored
            val playlistRef = Ref.ObjectRef<PlaylistsRealmModel>()
            playlistRef.element = PlaylistsRealmModel()
            // The transaction replaces the element only on a match, so the preset empty model
            // survives a miss.
            Realm.getDefaultInstance().use { it.executeTransaction(GetPlaylistTransaction(this, playlistRef)) }
            return playlistRef.element
        }
    }

    internal class DeletePlaylistAction(private val playlistId: String) : Action {
        override fun run() {
            Realm.getDefaultInstance().use {
                it.executeTransaction(Realm.Transaction { realm ->
                    val result = realm.where<PlaylistsRealmModel>()
                            .equalTo("id", playlistId)
                            .findFirst()
                    // An id with no stored playlist is ignored, so deleting the same id twice
                    // still completes normally.
                    result?.deleteFromRealm()
                })
            }
        }
    }

    internal class SaveEpisodesCallable(val episodes: List<PodcastEpisodeRealmModel>) :
            Callable<List<PodcastEpisodeRealmModel>> {
        override fun call(): List<PodcastEpisodeRealmModel> {
            Realm.getDefaultInstance().use { it.executeTransaction(SaveEpisodesTransaction(this)) }
            // Returns the same list it was given, once the write transaction has finished.
            return episodes
        }
    }
}

/*
 * Declares the local storage contract for playlists and episodes, with every result delivered as
 * an RxJava Single or Completable value.
 */
package app.playlists.repository

import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import com.minolix.app.data.model.local.playlists.PlaylistsRealmModel
import com.minolix.app.data.model.local.playlists.PlaylistsRealmResult
import io.reactivex.Completable
import io.reactivex.Single

interface PlaylistsLocalSource {

    /**
     * Takes one batch of playlists together with the overall playlist count, which comes back in
     * the result.
     */
    fun savePlaylists(playlists: List<PlaylistsRealmModel>, totalPlaylists: Int):
            Single<PlaylistsRealmResult>

    fun getPlaylist(playlistId: String): Single<PlaylistsRealmModel>

    fun deletePlaylist(playlistId: String): Completable

    fun saveEpisodes(episodes: List<PodcastEpisodeRealmModel>): Single<List<PodcastEpisodeRealmModel>>
}

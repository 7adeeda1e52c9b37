/*
 * Declares the network-facing playlist operations: paged listing, fetching, creating, editing and
 * deleting playlists, and adding, removing and paging their episodes, each returned as an RxJava
 * Single or Completable.
 */
package app.playlists.repository

import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import com.minolix.app.data.model.remote.playlists.PlaylistCreateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import com.minolix.app.data.model.remote.playlists.PlaylistUpdateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import io.reactivex.Completable
import io.reactivex.Single

interface PlaylistsRemoteSource {

    fun loadPlaylists(offset: Int, limit: Int): Single<PlaylistsResponse>

    fun getPlaylist(playlistId: String): Single<PlaylistRemoteModel>

    fun deletePlaylist(playlistId: String): Completable

    fun editPlaylist(playlist: PlaylistUpdateRequest, playlistId: String): Single<PlaylistRemoteModel>

    fun createPlaylist(playlist: PlaylistCreateRequest): Single<PlaylistRemoteModel>

    /**
     * Removes the episodes listed in the request body from the given playlist; completion carries
     * no data.
     */
    fun deleteEpisodeFromPlaylist(listOfEpisodes: EpisodeListIdRequest, playlistId: String): Completable

    fun addEpisodeToPlaylist(listOfEpisodes: EpisodeListIdRequest, playlistId: String): Completable

    fun loadPlaylistEpisodes(playlistId: String, offset: Int, limit: Int):
            Single<List<PodcastEpisodeRemoteModel>>

    /**
     * Fetches the playlist's episodes without passing any offset or limit.
     */
    fun loadPlaylistEpisodesWithoutOffset(playlistId: String): Single<List<PodcastEpisodeRemoteModel>>
}

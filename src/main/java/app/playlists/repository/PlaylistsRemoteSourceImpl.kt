/*
 * Passes every playlist operation straight to the PlaylistsApi gateway with no caching, mapping or
 * retry, so the returned streams, their threading and their errors are exactly what the api calls
 * produce.
 */
package app.playlists.repository

import com.minolix.app.data.api.gateway.PlaylistsApi
import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import com.minolix.app.data.model.remote.playlists.PlaylistCreateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import com.minolix.app.data.model.remote.playlists.PlaylistUpdateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import io.reactivex.Completable
import io.reactivex.Single

internal class PlaylistsRemoteSourceImpl(private val api: PlaylistsApi) : PlaylistsRemoteSource {

    override fun loadPlaylists(offset: Int, limit: Int): Single<PlaylistsResponse> {
        // Offset and limit are forwarded in the same order they arrive.
        return api.loadPlaylists(offset, limit)
    }

    override fun getPlaylist(playlistId: String): Single<PlaylistRemoteModel> {
        return api.getPlaylist(playlistId)
    }

    override fun createPlaylist(playlist: PlaylistCreateRequest): Single<PlaylistRemoteModel> {
        return api.createPlaylist(playlist)
    }

    override fun editPlaylist(playlist: PlaylistUpdateRequest, playlistId: String): Single<PlaylistRemoteModel> {
        // The api call takes the playlist id first and the update body second, the reverse of this
        // method's parameters.
        return api.editPlaylist(playlistId, playlist)
    }

    override fun deletePlaylist(playlistId: String): Completable {
        return api.deletePlaylist(playlistId)
    }

    override fun deleteEpisodeFromPlaylist(listOfEpisodes: EpisodeListIdRequest, playlistId: String): Completable {
        // Here the request body goes before the playlist id, the opposite order from the
        // editPlaylist api call.
        return api.deleteEpisodeFromPlaylist(listOfEpisodes, playlistId)
    }

    override fun addEpisodeToPlaylist(listOfEpisodes: EpisodeListIdRequest, playlistId: String): Completable {
        return api.addEpisodeToPlaylist(listOfEpisodes, playlistId)
    }

    override fun loadPlaylistEpisodes(playlistId: String, offset: Int, limit: Int): Single<List<PodcastEpisodeRemoteModel>> {
        // Arguments reach the api as playlistId, limit, offset, swapping offset and limit relative
        // to this method's signature.
        return api.loadPlaylistEpisodes(playlistId, limit, offset)
    }

    override fun loadPlaylistEpisodesWithoutOffset(playlistId: String):
            Single<List<PodcastEpisodeRemoteModel>> {
        return api.loadPlaylistEpisodesWithoutOffset(playlistId)
    }
}

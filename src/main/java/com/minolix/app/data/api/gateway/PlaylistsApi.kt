/*
 * Retrofit endpoints managing user playlists and their episodes. Playlists are addressed by id in
 * the path, and most list calls page with limit and offset. Get, create and edit return the
 * server's PlaylistRemoteModel, while deletions and episode additions only signal completion.
 */
package com.minolix.app.data.api.gateway

import io.reactivex.Completable
import io.reactivex.Single
import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import com.minolix.app.data.model.remote.playlists.PlaylistCreateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import com.minolix.app.data.model.remote.playlists.PlaylistUpdateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistsResponse
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodeRemoteModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PlaylistsApi {

    /**
     * Removes the whole playlist, whereas single episodes are removed through the body-carrying
     * call below.
     */
    @DELETE("user/playlists/{playlist_id}")
    fun deletePlaylist(
        @Path("playlist_id") playlistId: String
    ): Completable


    // DELETE with a request body needs @HTTP
    @HTTP(method = "DELETE", path = "user/playlists/{playlist_id}/episodes", hasBody = true)
    fun deleteEpisodeFromPlaylist(
        @Body request: EpisodeListIdRequest,
        @Path("playlist_id") playlistId: String
    ): Completable


    @GET("user/playlists")
    fun loadPlaylists(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<PlaylistsResponse>


    /**
     * Returns a bare episode list, unlike loadPlaylists, which wraps its results in
     * PlaylistsResponse.
     */
    @GET("user/playlists/{playlist_id}/episodes")
    fun loadPlaylistEpisodes(
        @Path("playlist_id") playlistId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Single<List<PodcastEpisodeRemoteModel>>


    /**
     * Same path as loadPlaylistEpisodes, but it sends no limit or offset query, so the request
     * carries no paging parameters.
     */
    @GET("user/playlists/{playlist_id}/episodes")
    fun loadPlaylistEpisodesWithoutOffset(
        @Path("playlist_id") playlistId: String
    ): Single<List<PodcastEpisodeRemoteModel>>


    @GET("user/playlists/{playlist_id}")
    fun getPlaylist(
        @Path("playlist_id") playlistId: String
    ): Single<PlaylistRemoteModel>


    @PUT("user/playlists/{playlist_id}")
    fun editPlaylist(
        @Path("playlist_id") playlistId: String,
        @Body request: PlaylistUpdateRequest
    ): Single<PlaylistRemoteModel>


    @POST("user/playlists")
    fun createPlaylist(
        @Body request: PlaylistCreateRequest
    ): Single<PlaylistRemoteModel>


    /**
     * Takes the same EpisodeListIdRequest body as the delete call, and parameter order does not
     * affect where Retrofit places the path and the body.
     */
    @POST("user/playlists/{playlist_id}/episodes")
    fun addEpisodeToPlaylist(
        @Body request: EpisodeListIdRequest,
        @Path("playlist_id") playlistId: String
    ): Completable

}

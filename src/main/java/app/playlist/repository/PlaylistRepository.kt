/*
 * Declares the playlist data operations as RxJava types. Calls that yield data return a Single,
 * and calls that only change server state return a Completable.
 */
package app.playlist.repository

import app.data.model.podcast.PodcastEpisodeDomainModel
import com.minolix.app.data.model.local.playlists.PlaylistDomainModel
import com.minolix.app.data.model.remote.playlists.EpisodeListIdRequest
import com.minolix.app.data.model.remote.playlists.PlaylistCreateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistRemoteModel
import com.minolix.app.data.model.remote.playlists.PlaylistUpdateRequest
import com.minolix.app.data.model.remote.playlists.PlaylistsResponse
import io.reactivex.Completable
import io.reactivex.Single

interface PlaylistRepository {
    fun loadPlaylists(limit: Int, offset: Int): Single<PlaylistsResponse>
    fun createPlaylist(playlist: PlaylistCreateRequest): Single<PlaylistRemoteModel>
    fun deletePlaylist(playlistId: String): Completable
    fun editPlaylist(
        playlistId: String,
        playlist: PlaylistUpdateRequest
    ): Single<PlaylistRemoteModel>

    fun getPlaylist(playlistId: String): Single<PlaylistDomainModel>
    /**
     * Paged by page and limit, unlike loadPlaylistEpisodesWithoutOffset on the next line, which
     * takes only the playlist id.
     */
    fun loadEpisodes(playlistId: String, page: Int, limit: Int): Single<List<PodcastEpisodeDomainModel>>
    fun loadPlaylistEpisodesWithoutOffset(playlistId: String): Single<List<PodcastEpisodeDomainModel>>
    /**
     * Both episode-list methods take the episode ids in one request body, along with the target
     * playlist id.
     */
    fun addEpisodes(listOfEpisodes: EpisodeListIdRequest, playlistId: String): Completable
    fun removeEpisodes(listOfEpisodes: EpisodeListIdRequest, playlistId: String): Completable
}

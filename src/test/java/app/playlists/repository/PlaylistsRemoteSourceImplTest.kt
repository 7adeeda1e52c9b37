/*
 * Checks that PlaylistsRemoteSourceImpl forwards its paging arguments to PlaylistsApi in the right
 * slots. The api object records each page request together with the limit and offset it received
 * under its own parameter names. The test compares those strings in call order.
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
import org.junit.Assert.assertEquals
import org.junit.Test

class PlaylistsRemoteSourceImplTest {

    /**
     * The strings are recorded in call order when each Single is subscribed, which happens through
     * blockingGet.
     */
    private val requests = mutableListOf<String>()

    private val api = object : PlaylistsApi {
        override fun deletePlaylist(playlistId: String): Completable = Completable.complete()
        override fun deleteEpisodeFromPlaylist(body: EpisodeListIdRequest, playlistId: String): Completable =
            Completable.fromAction { requests += "DELETE $playlistId ${body.episodeIds}" }
        override fun loadPlaylists(limit: Int, offset: Int): Single<PlaylistsResponse> =
            Single.fromCallable { requests += "playlists limit=$limit offset=$offset"; PlaylistsResponse(emptyList(), 0) }
        override fun loadPlaylistEpisodes(playlistId: String, limit: Int, offset: Int): Single<List<PodcastEpisodeRemoteModel>> =
            Single.fromCallable { requests += "episodes limit=$limit offset=$offset"; emptyList<PodcastEpisodeRemoteModel>() }
        override fun loadPlaylistEpisodesWithoutOffset(playlistId: String): Single<List<PodcastEpisodeRemoteModel>> = Single.just(emptyList())
        override fun getPlaylist(playlistId: String): Single<PlaylistRemoteModel> = Single.never()
        override fun editPlaylist(playlistId: String, body: PlaylistUpdateRequest): Single<PlaylistRemoteModel> = Single.never()
        override fun createPlaylist(body: PlaylistCreateRequest): Single<PlaylistRemoteModel> = Single.never()
        override fun addEpisodeToPlaylist(body: EpisodeListIdRequest, playlistId: String): Completable =
            Completable.fromAction { requests += "POST $playlistId ${body.episodeIds}" }
    }

    @Test
    fun pagesReachTheServerAsLimitAndOffset() {
        val source = PlaylistsRemoteSourceImpl(api)
        // The repository passes its (limit, offset) to the source's (offset, limit) and the source on to the api
        source.loadPlaylists(10, 20).blockingGet()
        // Named arguments make the expected limit 10 and offset 30 independent of how the source
        // orders its parameters.
        source.loadPlaylistEpisodes("p1", offset = 30, limit = 10).blockingGet()
        assertEquals(listOf("playlists limit=10 offset=20", "episodes limit=10 offset=30"), requests)
    }
}

/*
 * Checks PlaylistRepositoryImpl against in-memory sources. The remote side records add and delete
 * requests as strings and fails getPlaylist with an IOException. The local side returns a fixed
 * Commute playlist for any id. The tests block on the Rx results, so each check runs on the test
 * thread in call order.
 */
package app.playlist.repository

import app.playlists.repository.PlaylistsLocalSource
import app.playlists.repository.PlaylistsRemoteSource
import app.podcast.episode.PodcastEpisodeMapper
import com.minolix.app.data.model.local.PodcastEpisodeRealmModel
import com.minolix.app.data.model.local.playlists.PlaylistsRealmModel
import com.minolix.app.data.model.local.playlists.PlaylistsRealmResult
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
import java.io.IOException

class PlaylistRepositoryImplTest {

    /**
     * Entries are kept in call order, and the assertion compares the whole list, so the order
     * matters.
     */
    private val requests = mutableListOf<String>()

    private val remote = object : PlaylistsRemoteSource {
        // never() is used for calls these tests do not expect. Such a call would leave a blocking
        // wait hanging rather than hand back data.
        override fun loadPlaylists(offset: Int, limit: Int): Single<PlaylistsResponse> = Single.never()
        // Fails as a dropped connection would, which forces getPlaylist onto the local store.
        override fun getPlaylist(playlistId: String): Single<PlaylistRemoteModel> = Single.error(IOException("offline"))
        override fun deletePlaylist(playlistId: String): Completable = Completable.complete()
        override fun editPlaylist(playlist: PlaylistUpdateRequest, playlistId: String): Single<PlaylistRemoteModel> = Single.never()
        override fun createPlaylist(playlist: PlaylistCreateRequest): Single<PlaylistRemoteModel> = Single.never()
        override fun deleteEpisodeFromPlaylist(listOfEpisodes: EpisodeListIdRequest, playlistId: String) =
            Completable.fromAction { requests += "delete ${listOfEpisodes.episodeIds} from $playlistId" }
        override fun addEpisodeToPlaylist(listOfEpisodes: EpisodeListIdRequest, playlistId: String) =
            Completable.fromAction { requests += "add ${listOfEpisodes.episodeIds} to $playlistId" }
        override fun loadPlaylistEpisodes(playlistId: String, offset: Int, limit: Int): Single<List<PodcastEpisodeRemoteModel>> = Single.never()
        override fun loadPlaylistEpisodesWithoutOffset(playlistId: String): Single<List<PodcastEpisodeRemoteModel>> = Single.never()
    }

    private val local = object : PlaylistsLocalSource {
        override fun savePlaylists(playlists: List<PlaylistsRealmModel>, totalPlaylists: Int) =
            Single.just(PlaylistsRealmResult(playlists, totalPlaylists))
        override fun getPlaylist(playlistId: String) =
            Single.just(PlaylistsRealmModel(id = playlistId, name = "Commute", category = "News", numberOfEpisodes = 0))
        override fun deletePlaylist(playlistId: String) = Completable.complete()
        override fun saveEpisodes(episodes: List<PodcastEpisodeRealmModel>) = Single.just(episodes)
    }

    private val repository = PlaylistRepositoryImpl(local, remote, PodcastAuthorMapper(), PodcastEpisodeMapper())

    @Test
    fun addingAndRemovingEpisodesCallTheirOwnRequests() {
        repository.addEpisodes(EpisodeListIdRequest(listOf("e1")), "p1").blockingAwait()
        repository.removeEpisodes(EpisodeListIdRequest(listOf("e2")), "p1").blockingAwait()
        assertEquals(listOf("add [e1] to p1", "delete [e2] from p1"), requests)
    }

    @Test
    fun offlineThePlaylistComesFromTheStore() {
        // The remote call fails, so the result comes from local.getPlaylist. The mapped playlist
        // keeps its id, name and category and has an empty episode list.
        val playlist = repository.getPlaylist("p1").blockingGet()
        assertEquals(listOf("p1", "Commute", "News"), listOf(playlist.id, playlist.name, playlist.category))
        assertEquals(emptyList<Any>(), playlist.episodes)
    }
}

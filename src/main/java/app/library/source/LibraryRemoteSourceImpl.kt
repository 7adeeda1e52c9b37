/*
 * Sends library requests to the server through two API gateways: LibraryApi for books and
 * EpisodesLibraryApi for podcast episodes. Each method maps its arguments onto one API call,
 * wrapping ids in request bodies where needed, and returns the API's Single or Completable
 * unchanged.
 */
package app.library.source

import com.minolix.app.data.api.gateway.EpisodesLibraryApi
import com.minolix.app.data.api.gateway.LibraryApi
import com.minolix.app.data.model.remote.books.AddBookRequest
import com.minolix.app.data.model.remote.books.AddBooksRequest
import com.minolix.app.data.model.remote.books.BooksResponse
import com.minolix.app.data.model.remote.podcasts.AddEpisodeRequest
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesResponse
import io.reactivex.Completable
import io.reactivex.Single

class LibraryRemoteSourceImpl(private val libraryApi: LibraryApi,
private val episodesLibraryApi: EpisodesLibraryApi) : LibraryRemoteSource {

    override fun loadLibraryEpisodes(page: Int, limit: Int): Single<PodcastEpisodesResponse> {
        return episodesLibraryApi.loadLibraryEpisodes(page, limit)
    }

    override fun loadLibrary(page: Int?, limitPerPage: Int?): Single<BooksResponse> {
        return libraryApi.loadLibrary(page, limitPerPage)
    }

    /**
     * Both book methods call the same addToLibrary and differ only in the request body:
     * AddBooksRequest for a list, AddBookRequest for a single id.
     */
    override fun addBooksToLibrary(ids: List<String>): Completable {
        return libraryApi.addToLibrary(AddBooksRequest(ids))
    }

    override fun addBookToLibrary(id: String): Completable {
        return libraryApi.addToLibrary(AddBookRequest(id))
    }

    /**
     * Removal passes the bare id, while adding an episode wraps it in AddEpisodeRequest.
     */
    override fun removeEpisodeFromLibrary(episodeId: String): Completable {
        return episodesLibraryApi.removeEpisodeFromLibrary(episodeId)
    }

    override fun addEpisodeToLibrary(episodeId: String): Completable {
        return episodesLibraryApi.addEpisodeToLibrary(AddEpisodeRequest(episodeId))
    }

}

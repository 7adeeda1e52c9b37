/*
 * Declares the server calls for the library: paged loading of books and episodes, adding one or
 * several books, and adding or removing single episodes. Page and limit are nullable only for
 * books.
 */
package app.library.source

import com.minolix.app.data.model.remote.books.BooksResponse
import com.minolix.app.data.model.remote.podcasts.PodcastEpisodesResponse
import io.reactivex.Completable
import io.reactivex.Single

interface LibraryRemoteSource {

    fun loadLibrary(page: Int?, limitPerPage: Int?): Single<BooksResponse>

    fun addBooksToLibrary(ids: List<String>): Completable

    fun addBookToLibrary(id: String): Completable

    fun addEpisodeToLibrary(episodeId: String): Completable

    fun removeEpisodeFromLibrary(episodeId: String): Completable

    fun loadLibraryEpisodes(page: Int, limit: Int): Single<PodcastEpisodesResponse>

}

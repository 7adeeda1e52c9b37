/*
 * Declares library operations for books and podcast episodes: adding or removing items on the
 * server, loading paged library content, and reading what is saved on the device. Mutations return
 * Completable and queries return Single.
 */
package app.library.repository

import app.data.model.BooksResult
import app.data.model.podcast.PodcastEpisodeDomainModel
import io.reactivex.Completable
import io.reactivex.Single

interface BookRepository {

    fun addBookToLibrary(id: String): Completable

    fun loadSavedBooks(): Single<BooksResult>

    fun loadLibrary(page: Int?, limitPerPage: Int?): Single<BooksResult>

    fun addEpisodeToLibrary(id: String): Completable

    fun loadSavedIds(): Single<List<String>>

    fun removeEpisodeFromLibrary(id: String): Completable

    fun loadLibraryEpisodes(page: Int, limitPerPage: Int): Single<List<PodcastEpisodeDomainModel>>

    fun isBookSaved(bookId: String): Single<Boolean>

    fun loadSavedEpisodes(): Single<List<PodcastEpisodeDomainModel>>

    fun saveBookLocally(id: String): Completable

    fun addBooksToLibrary(ids: List<String>): Completable

}

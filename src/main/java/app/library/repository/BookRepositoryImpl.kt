/*
 * Combines the server library API with Realm-backed local stores for saved book ids, books and
 * episodes, converting between remote, Realm and domain models through the two mappers. Most
 * methods delegate to a single source. addBookToLibrary and the load methods chain several steps
 * so that local state follows the server. Loading a library page stores the books, marks their ids
 * as saved, then maps them to domain models; BooksPageMapper and RemoveBooksMapper read this
 * repository's fields to do so.
 */
package app.library.repository

import app.books.repository.source.BookLocalSource
import app.books.repository2.BookMapper
import app.data.model.BooksResult
import app.data.model.podcast.PodcastEpisodeDomainModel
import app.library.source.LibraryLocalSource
import app.library.source.LibraryRemoteSource
import app.podcast.episode.PodcastEpisodeMapper
import app.podcast.episode.source.EpisodeLocalDataSource
import io.reactivex.Completable
import io.reactivex.Single

class BookRepositoryImpl(
    val localSource: LibraryLocalSource,
    val booksLocalSource: BookLocalSource,
    val remoteSource: LibraryRemoteSource,
    val booksMapper: BookMapper,
    val episodesLocalSource: EpisodeLocalDataSource,
    val episodesMapper: PodcastEpisodeMapper
) : BookRepository {

    override fun addEpisodeToLibrary(id: String): Completable {
        return remoteSource.addEpisodeToLibrary(id)
    }

    override fun isBookSaved(bookId: String): Single<Boolean> {
        return localSource.isBookSaved(bookId)
    }

    /**
     * The local saved marker is written only after the server call completes. If the server call
     * fails, andThen never subscribes to the local save.
     */
    override fun addBookToLibrary(id: String): Completable {
        return remoteSource.addBookToLibrary(id)
            .andThen(localSource.saveBookLocally(id))
    }

    /**
     * Only the server is updated; no local episode record is touched here.
     */
    override fun removeEpisodeFromLibrary(id: String): Completable {
        return remoteSource.removeEpisodeFromLibrary(id)
    }

    /**
     * Unlike addBookToLibrary, the ids are not marked as saved locally.
     */
    override fun addBooksToLibrary(ids: List<String>): Completable {
        return remoteSource.addBooksToLibrary(ids)
    }

    /**
     * Reads the saved ids from the device, loads only those books from the local book store and
     * maps them, without any network call.
     */
    override fun loadSavedBooks(): Single<BooksResult> {
        return localSource.loadSavedIds()
            .flatMap { booksLocalSource.loadBooksByIds(it) }
            .map { booksMapper.mapBooksToDomain(it.books, it.total) }
    }

    override fun loadSavedIds(): Single<List<String>> {
        return localSource.loadSavedIds()
    }

    override fun loadSavedEpisodes(): Single<List<PodcastEpisodeDomainModel>> {
        return episodesLocalSource.getAddedEpisodes()
            .map { episodesMapper.realmEpisodesToDomain(it) }
    }

    override fun saveBookLocally(id: String): Completable {
        return localSource.saveBookLocally(id)
    }

    /**
     * Each page is converted to Realm models and stored, its ids are marked as saved by
     * RemoveBooksMapper, then BooksPageMapper maps the stored result to domain models. An error at
     * any step ends the chain.
     */
    override fun loadLibrary(page: Int?, limitPerPage: Int?): Single<BooksResult> {
        return remoteSource.loadLibrary(page, limitPerPage)
                           .flatMap { booksLocalSource.createBooksResult( booksMapper.mapBooksToRealm(it.books),
                                                                                 it.total) }
                           .flatMap(RemoveBooksMapper(this))
                           .map(BooksPageMapper(this))
    }

    /**
     * Episodes are saved locally first, and the domain list is built from whatever saveEpisodes
     * emits.
     */
    override fun loadLibraryEpisodes(page: Int, limitPerPage: Int): Single<List<PodcastEpisodeDomainModel>> {
        return remoteSource.loadLibraryEpisodes(page, limitPerPage)
                           .flatMap { episodesLocalSource.saveEpisodes(episodesMapper.remoteEpisodesToRealm(it.episodes)) }
                           .map { episodesMapper.realmEpisodesToDomain(it) }
    }


}

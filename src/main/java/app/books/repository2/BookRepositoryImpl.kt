/*
 * Both operations run the same chain: fetch a page remotely, convert it to Realm models, store it
 * through the local source, then convert the stored list to domain models. Because the write sits
 * in the middle, a result is emitted only after saving succeeds, and a remote or write error ends
 * the Single with that error.
 */
package app.books.repository2

import app.books.repository.source.BookLocalSource
import app.books.repository.source.BookRemoteSource
import app.data.model.BooksResult
import io.reactivex.Single

class BookRepositoryImpl(
    private val localData : BookLocalSource,
    private val remoteData: BookRemoteSource,
    private val mapper: BookMapper
) : BookRepository {

    override fun searchBooks(
        query: String?,
        title: String?,
        author: String?,
        narrator: String?,
        category: String?,
        language: String?,
        page: Int,
        limit: Int
    ): Single<BooksResult> {
        // The total comes from the response, not the page size; for example, a 20-book page of 135
        // matches yields 20 books and a total of 135.
        return remoteData.searchBooks(query, title, author, narrator, category, language, page, limit)
            .flatMap { response ->
                localData.createBooksResult(mapper.mapBooksToRealm(response.books), response.total)
            }
            .map { booksResult ->
                mapper.mapBooksToDomain(booksResult.books, booksResult.total)
            }
    }

    override fun loadAllBooks(
        page: Int,
        limit: Int
    ): Single<BooksResult> {
        return remoteData.loadAllBooks(page = page, limit = limit)
            .flatMap { response ->
                localData.createBooksResult(mapper.mapBooksToRealm(response.books), response.total)
            }
            .map { booksResult ->
                mapper.mapBooksToDomain(booksResult.books, booksResult.total)
            }
    }
}

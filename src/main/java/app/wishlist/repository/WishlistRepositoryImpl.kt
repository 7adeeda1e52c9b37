/*
 * Wishlist repository backed by the remote source. Adding and removing are passed straight through
 * as Completables. Loading fetches one remote page, stores it as Realm book models through
 * BookLocalSource, and maps the stored result back to domain books.
 */
package app.wishlist.repository

import app.books.repository2.BookMapper
import app.books.repository.source.BookLocalSource
import app.wishlist.source.WishlistLocalSource
import app.wishlist.source.WishlistRemoteSource
import app.data.model.BooksResult
import io.reactivex.Completable
import io.reactivex.Single

class WishlistRepositoryImpl
    constructor(private val localData: WishlistLocalSource,
                private val remoteData: WishlistRemoteSource,
                private val booksLocalData: BookLocalSource,
                private val mapper: BookMapper) : WishlistRepository {

    override fun removeFromWishlist(bookId: String): Completable {
        return remoteData.removeFromWishlist(bookId)
    }

    override fun addToWishlist(bookId: String): Completable {
        return remoteData.addToWishlist(bookId)
    }

    // The flow has three steps: the remote page's books are mapped to Realm models, then
    // createBooksResult stores them with the remote total, and finally the emitted books and total
    // are mapped to a domain BooksResult.
    override fun loadWishlist(limit: Int, offset: Int): Single<BooksResult> {
        return remoteData.loadWishlist(limit, offset).flatMap { booksResponse ->
            booksLocalData.createBooksResult(mapper.mapBooksToRealm(booksResponse.books), booksResponse.total)
                .map { mapper.mapBooksToDomain(it.books, it.total) }
        }
    }
}

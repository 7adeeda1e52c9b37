package app.wishlist.repository

import app.books.repository2.BookMapper
import app.books.repository.source.BookLocalSource
import app.wishlist.source.WishlistLocalSource
import app.wishlist.source.WishlistRemoteSource
import app.data.model.BooksResult
import c1.a.b
import c1.a.y

/**
 * Adding and removing go straight to the remote source. Only loading also passes through the local
 * book source and the mapper.
 */
class WishlistRepositoryImpl
    constructor(private val localData: WishlistLocalSource,
                private val remoteData: WishlistRemoteSource,
                private val booksLocalData: BookLocalSource,
                private val mapper: BookMapper) : WishlistRepository {

    override fun removeFromWishlist(bookId: String): b {
        return remoteData.removeFromWishlist(bookId)
    }

    override fun addToWishlist(bookId: String): b {
        return remoteData.addToWishlist(bookId)
    }

    override fun loadWishlist(page: Int, pageSize: Int): y<BooksResult> {
        // Each page goes through the local book source before it is mapped to the domain model.
        // The response total travels with the books.
        return remoteData.loadWishlist(page, pageSize).g { booksResponse ->
            booksLocalData.createBooksResult(mapper.mapBooksToRealm(booksResponse.books), booksResponse.total)
                .k { mapper.mapBooksToDomain(it.books, it.total) }
        }
    }
}

package app.wishlist.repository

import app.data.model.BooksResult
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Wishlist operations are keyed by book id, and loading is paged by limit and offset.
 */
interface WishlistRepository {

    fun removeFromWishlist(bookId: String): Completable

    fun addToWishlist(bookId: String): Completable

    fun loadWishlist(limit: Int, offset: Int): Single<BooksResult>
}

package app.wishlist.repository

import app.data.model.BooksResult
import c1.a.b
import c1.a.y

/**
 * Wishlist operations are keyed by book id, and loading is paged by page and pageSize.
 */
interface WishlistRepository {

    fun removeFromWishlist(bookId: String): b

    fun addToWishlist(bookId: String): b

    fun loadWishlist(page: Int, pageSize: Int): y<BooksResult>
}

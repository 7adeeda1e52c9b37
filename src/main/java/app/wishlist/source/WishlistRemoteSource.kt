package app.wishlist.source

import c1.a.b
import c1.a.y
import com.minolix.app.data.model.remote.books.BooksResponse

/**
 * Returns the raw BooksResponse; the repository maps it to BooksResult.
 */
interface WishlistRemoteSource {

    fun removeFromWishlist(bookId: String): b

    fun addToWishlist(bookId: String): b

    fun loadWishlist(page: Int, pageSize: Int): y<BooksResponse>
}

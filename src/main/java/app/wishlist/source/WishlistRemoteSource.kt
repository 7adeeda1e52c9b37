/*
 * Remote wishlist calls: adding and removing complete without a value, and loading returns one
 * page of books.
 */
package app.wishlist.source

import io.reactivex.Completable
import io.reactivex.Single
import com.minolix.app.data.model.remote.books.BooksResponse

interface WishlistRemoteSource {

    fun removeFromWishlist(bookId: String): Completable

    fun addToWishlist(bookId: String): Completable

    fun loadWishlist(limit: Int, offset: Int): Single<BooksResponse>
}

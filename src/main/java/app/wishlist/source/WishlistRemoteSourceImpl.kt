/*
 * Forwards each wishlist call to WishlistApi one for one. Only adding wraps the book id, in an
 * AddBookRequest; removal passes the id directly, and loading passes the limit and offset
 * directly.
 */
package app.wishlist.source

import io.reactivex.Completable
import io.reactivex.Single
import com.minolix.app.data.api.gateway.WishlistApi
import com.minolix.app.data.model.remote.books.AddBookRequest
import com.minolix.app.data.model.remote.books.BooksResponse

class WishlistRemoteSourceImpl
    constructor(private val api: WishlistApi): WishlistRemoteSource {

    override fun removeFromWishlist(bookId: String): Completable = api.removeFromList(bookId)

    override fun addToWishlist(bookId: String): Completable = api.addToWishlist(AddBookRequest(bookId))

    override fun loadWishlist(limit: Int, offset: Int): Single<BooksResponse> = api.loadWishlist(limit, offset)
}

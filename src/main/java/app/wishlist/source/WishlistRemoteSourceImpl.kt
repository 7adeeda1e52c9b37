package app.wishlist.source

import c1.a.b
import c1.a.y
import com.minolix.app.data.api.gateway.WishlistApi
import com.minolix.app.data.model.remote.books.AddBookRequest
import com.minolix.app.data.model.remote.books.BooksResponse

class WishlistRemoteSourceImpl
    constructor(private val api: WishlistApi): WishlistRemoteSource {

    // Remove sends the bare id, but add wraps it in AddBookRequest. Loading returns the raw
    // BooksResponse for the repository to map.
    override fun removeFromWishlist(bookId: String): b = api.removeFromList(bookId)

    override fun addToWishlist(bookId: String): b = api.addToWishlist(AddBookRequest(bookId))

    override fun loadWishlist(page: Int, pageSize: Int): y<BooksResponse> = api.loadWishlist(page, pageSize)
}

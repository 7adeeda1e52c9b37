package app.wishlist.holder

import app.wishlist.repository.WishlistRepository

/**
 * Receives its WishlistRepository through the constructor and keeps it private.
 */
class GetWishListUseCase(private val wishlistRepo: WishlistRepository) {

}

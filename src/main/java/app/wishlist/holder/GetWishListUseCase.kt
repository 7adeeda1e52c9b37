package app.wishlist.holder

import app.wishlist.repository.WishlistRepository

/**
 * Receives its WishlistRepository through the constructor; callers reach it as api.
 */
class GetWishListUseCase(val api: WishlistRepository) {

}

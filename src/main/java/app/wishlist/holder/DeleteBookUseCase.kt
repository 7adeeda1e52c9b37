package app.wishlist.holder

import app.wishlist.repository.WishlistRepository

/**
 * Receives its WishlistRepository through the constructor and keeps it private.
 */
class DeleteBookUseCase(private val wishlistRepository: WishlistRepository) {

}

/*
 * Wraps a WishlistRepository given at construction and exposes it as a read-only property.
 */
package app.wishlist.holder

import app.wishlist.repository.WishlistRepository

class WishlistRepositoryHolder(
    val wishlistRepository: WishlistRepository
)

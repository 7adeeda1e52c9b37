/*
 * Holds a WishlistRepository, exposed under the property name libraryRepository.
 */
package app.book.usecase

import app.wishlist.repository.WishlistRepository

class GetLibraryBooksUseCase(
    val libraryRepository: WishlistRepository
)

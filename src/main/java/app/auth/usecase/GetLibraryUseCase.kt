/*
 * Holds a library BookRepository, exposed through the public libraryRepository property.
 */
package app.auth.usecase

import app.library.repository.BookRepository

class GetLibraryUseCase(
    val libraryRepository: BookRepository
)

/*
 * Holds a BookRepository, exposed through the public bookDetailsRepository property.
 */
package app.home.usecase

import app.books.repository.BookRepository

class GetBookDetailsPageUseCase (
    val bookDetailsRepository: BookRepository
)

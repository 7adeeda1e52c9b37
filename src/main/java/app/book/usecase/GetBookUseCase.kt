/*
 * Holds a BookRepository; GetAllBooksPageUseCase calls its loadAllBooks directly through
 * booksRepository.
 */
package app.book.usecase

import app.books.repository2.BookRepository

class GetBookUseCase(
    val booksRepository: BookRepository
)

/*
 * Holds a BookRepository exposed unchanged through the public booksRepository property.
 */
package app.book.usecase

import app.books.repository2.BookRepository

class GetBooksUseCase(
    val booksRepository: BookRepository
)

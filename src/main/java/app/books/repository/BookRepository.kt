/*
 * Declares book and author queries that return domain models; each emits once through a Single,
 * and implementations decide which source they read.
 */
package app.books.repository

import app.data.model.AuthorDomainData
import app.data.model.BookDetailsDomainModel
import io.reactivex.Single

interface BookRepository
{
	fun loadBookDetails(bookId : String) : Single<BookDetailsDomainModel>
	fun getAllBooks() : Single<List<BookDetailsDomainModel>>
	fun getAllAuthors() : Single<List<AuthorDomainData>>
	fun getBookDetails(bookId : String) : Single<BookDetailsDomainModel>
}

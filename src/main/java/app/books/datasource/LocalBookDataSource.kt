/*
 * Declares the local storage contract for book details and authors; each operation is a Single
 * that emits one result or an error.
 */
package app.books.datasource

import com.minolix.app.data.model.local.AuthorRealmData
import com.minolix.app.data.model.local.BookDetailsRealmModel
import io.reactivex.Single

interface LocalBookDataSource
{
	fun saveBookDetails(book : BookDetailsRealmModel) : Single<BookDetailsRealmModel>
	fun loadBookDetails(bookId : String) : Single<BookDetailsRealmModel>
	fun loadAllBooks() : Single<List<BookDetailsRealmModel>>
	fun loadAllAuthors() : Single<List<AuthorRealmData>>
}

/*
 * Backs the local contract with Realm: each call wraps a callable in Single.fromCallable, so the
 * query runs only on subscription, on the subscriber's thread, and any thrown exception becomes an
 * error.
 */
package app.books.datasource

import com.minolix.app.data.model.local.AuthorRealmData
import com.minolix.app.data.model.local.BookDetailsRealmModel
import io.reactivex.Single

class RealmBookDataSource : LocalBookDataSource
{
	override fun loadAllAuthors() : Single<List<AuthorRealmData>> =
			Single.fromCallable(LoadAllAuthorsCallable)

	override fun loadAllBooks() : Single<List<BookDetailsRealmModel>> =
			Single.fromCallable(LoadAllBooksCallable)

	override fun loadBookDetails(bookId : String) : Single<BookDetailsRealmModel> =
			Single.fromCallable(LoadBookDetailsCallable(bookId))

	override fun saveBookDetails(book : BookDetailsRealmModel) : Single<BookDetailsRealmModel> =
			Single.fromCallable(SaveBookDetailsCallable(book))

}

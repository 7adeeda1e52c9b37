/*
 * Forwards book detail requests straight to the books API, adding no caching, mapping or error
 * handling of its own.
 */
package app.books.datasource

import com.minolix.app.data.api.gateway.BooksApi
import com.minolix.app.data.model.remote.books.BookDetailsResponse
import io.reactivex.Single

class RemoteBookDataSourceImpl(private val api : BooksApi) : RemoteBookDataSource
{
	override fun loadBookDetails(bookId : String) : Single<BookDetailsResponse> =
			api.loadBookDetails(bookId)

}

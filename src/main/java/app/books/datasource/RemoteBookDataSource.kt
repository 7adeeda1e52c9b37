/*
 * Declares fetching one book's details from the remote side by id.
 */
package app.books.datasource

import com.minolix.app.data.model.remote.books.BookDetailsResponse
import io.reactivex.Single

interface RemoteBookDataSource
{
	fun loadBookDetails(bookId : String) : Single<BookDetailsResponse>
}

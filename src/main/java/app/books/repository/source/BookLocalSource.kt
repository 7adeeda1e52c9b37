/*
 * Realm book store contract: read stored books by their ids, or save a fetched page and hand it
 * back with its total.
 */
package app.books.repository.source

import com.minolix.app.data.model.local.BookRealmModel
import com.minolix.app.data.model.local.BooksRealmResult
import io.reactivex.Single

interface BookLocalSource {

    fun loadBooksByIds(ids: List<String?>): Single<BooksRealmResult>

    fun createBooksResult(books: List<BookRealmModel>, total: Int): Single<BooksRealmResult>
}

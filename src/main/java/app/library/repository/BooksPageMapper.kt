/*
 * Maps a stored page of Realm books to the domain BooksResult through the owning repository's
 * booksMapper, keeping the page's total count.
 */
package app.library.repository

import app.data.model.BooksResult
import com.minolix.app.data.model.local.BooksRealmResult
import io.reactivex.functions.Function

class BooksPageMapper(private var owner: BookRepositoryImpl) : Function<BooksRealmResult, BooksResult>{

    override fun apply(t: BooksRealmResult): BooksResult {
        return owner.booksMapper.mapBooksToDomain(t.books, t.total)
    }

}

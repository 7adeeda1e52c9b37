/*
 * Realm access for books, with each operation wrapped in a Single so the database is touched only
 * on subscription, on the subscribing thread. Reads query the default Realm by id and detach the
 * results, while writes pass the callable itself to BooksWriteTransaction, which inserts or
 * updates its books.
 */
package app.books.repository.source

import com.minolix.app.data.model.local.BookRealmModel
import com.minolix.app.data.model.local.BooksRealmResult
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.where
import java.util.concurrent.Callable

class BookLocalSourceImpl : BookLocalSource {

    override fun loadBooksByIds(ids: List<String?>): Single<BooksRealmResult> {
        return Single.fromCallable(BooksByIdsCallable(ids))
    }

    override fun createBooksResult(books: List<BookRealmModel>, total: Int): Single<BooksRealmResult> {
        return Single.fromCallable(BooksByQueryCallable(books, total))
    }

    class BooksByIdsCallable(
        private val ids: List<String?>
    ): Callable<BooksRealmResult> {
        @Throws(Exception::class)
        override fun call(): BooksRealmResult {
            // use closes the Realm when the block ends, which is why the results are copied out
            // inside it.
            val books = Realm.getDefaultInstance().use {
                it.where<BookRealmModel>()
                    .`in`("id", ids.toTypedArray())
                    .findAll()
                    .run {
                        // Here it is the Realm from use and this is the query result, and
                        // copyFromRealm returns detached objects that can still be read after
                        // close.
                        it.copyFromRealm(this)
                    }
            }
            // For id lookups the total is simply the number of matches found.
            return BooksRealmResult(books, books.size)
        }
    }

    class BooksByQueryCallable(
        val books: List<BookRealmModel>,
        private val total: Int
    ) : Callable<BooksRealmResult> {
        @Throws(Exception::class)
        override fun call(): BooksRealmResult {
            Realm.getDefaultInstance().use {
                it.executeTransaction(BooksWriteTransaction(this))
            }
            // The total is the caller's value, not the list size, so it can exceed books.size.
            return BooksRealmResult(books, total)
        }
    }

}

package app.books.repository.source

import io.realm.Realm

/**
 * Holds the callable only to reach its books during execute.
 */
class BooksWriteTransaction(
    private val callable: BookLocalSourceImpl.BooksByQueryCallable
): Realm.Transaction {

    // stores the callable's books in Realm
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(callable.books)
    }

}

/*
 * Collects the id of every book in a stored page, marks them all as saved in the local library
 * store, then re-emits the same page unchanged so the chain continues. An empty page still runs an
 * empty save transaction before emitting.
 */
package app.library.repository

import com.minolix.app.data.model.local.BooksRealmResult
import io.reactivex.Single
import io.reactivex.functions.Function

class RemoveBooksMapper(private var owner: BookRepositoryImpl) :
    Function<BooksRealmResult, Single<BooksRealmResult>> {

    override fun apply(t: BooksRealmResult): Single<BooksRealmResult> {

        val idsToSave: MutableList<String> = ArrayList()
        for (i in t.books.indices) {
            idsToSave.add(t.books[i].id)
        }

        return owner.localSource.saveBooksLocally(idsToSave).andThen(Single.just(t))
    }

}

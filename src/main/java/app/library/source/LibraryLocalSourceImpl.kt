/*
 * Keeps saved book ids as SavedBookRealmModel rows in the default Realm. Each public method wraps
 * a small Action or Callable in a Completable or Single. The database is therefore opened only on
 * subscription, on the subscriber's thread, and closed by use when the step finishes. Writes run
 * inside executeTransaction, and reads copy rows out of Realm before mapping them to ids.
 */
package app.library.source

import io.realm.Realm
import com.minolix.app.data.model.local.SavedBookRealmModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action
import java.util.concurrent.Callable

class LibraryLocalSourceImpl : LibraryLocalSource {

    /**
     * Deletes the first row whose bookId equals id. If none matches, the ?. call skips the
     * deletion and the transaction commits with no change.
     */
    class RemoveBookAction(private val id: String) : Action {

        override fun run() {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.where(SavedBookRealmModel::class.java)
                        .equalTo("bookId", id)
                        .findFirst()?.deleteFromRealm()
                }
            }
        }

    }

    /**
     * Answers by copying every saved row out of Realm and searching their ids in memory, not
     * through a filtered query. An empty store gives false.
     */
    class IsBookSavedCall(private val bookId: String) : Callable<Boolean> {

        override fun call(): Boolean {
            Realm.getDefaultInstance().use { realm ->
                return realm.copyFromRealm(
                    realm.where(SavedBookRealmModel::class.java)
                        .findAll()
                ).map {
                    it.bookId
                }.contains(bookId)
            }
        }

    }

    /**
     * Inserts all ids in one transaction, so a failure partway through rolls back the whole batch.
     */
    class SaveBooksAction(private val bookIds: List<String>) : Action {

        override fun run() {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    for (i in bookIds) {
                        realm.insertOrUpdate(SavedBookRealmModel(i))
                    }
                }
            }
        }

    }

    class SaveBookAction(private val bookId: String) : Action {

        override fun run() {
            Realm.getDefaultInstance().use {
                it.executeTransaction { realm ->
                    realm.insertOrUpdate(SavedBookRealmModel(bookId))
                }
            }
        }

    }

    /**
     * Holds no state, so one shared instance serves every loadSavedIds call.
     */
    object LoadSavedIdsCall : Callable<List<String>> {

        override fun call(): List<String> {
            Realm.getDefaultInstance().use { realm ->
                val items = realm.where(SavedBookRealmModel::class.java).findAll()
                val unmanagedList: List<SavedBookRealmModel> = realm.copyFromRealm(items)
                return unmanagedList.map { it.bookId }
            }
        }

    }

    override fun loadSavedIds(): Single<List<String>> {
        return Single.fromCallable(LoadSavedIdsCall)
    }

    override fun saveBooksLocally(ids: List<String>): Completable {
        return Completable.fromAction(SaveBooksAction(ids))
    }

    override fun saveBookLocally(id: String): Completable {
        return Completable.fromAction(SaveBookAction(id))
    }

    override fun isBookSaved(bookId: String): Single<Boolean> {
        return Single.fromCallable(IsBookSavedCall(bookId))
    }

    override fun removeBookLocally(id: String): Completable {
        return Completable.fromAction(RemoveBookAction(id))
    }

}

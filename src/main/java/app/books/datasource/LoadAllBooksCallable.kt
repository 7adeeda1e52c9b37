/*
 * Reads every stored book details record as detached copies, which stay usable once the Realm
 * instance is closed.
 */
package app.books.datasource

import com.minolix.app.data.model.local.BookDetailsRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

object LoadAllBooksCallable : Callable<List<BookDetailsRealmModel>>
{
	override fun call() : List<BookDetailsRealmModel> = Realm.getDefaultInstance().use {
		it.copyFromRealm(it.where(BookDetailsRealmModel::class.java).findAll())
	}
}

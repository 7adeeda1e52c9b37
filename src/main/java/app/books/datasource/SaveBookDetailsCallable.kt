/*
 * Writes the given book inside a Realm transaction, which reads it through this callable, then
 * returns that same object.
 */
package app.books.datasource

import com.minolix.app.data.model.local.BookDetailsRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

class SaveBookDetailsCallable(val book : BookDetailsRealmModel) : Callable<BookDetailsRealmModel>
{
	override fun call() : BookDetailsRealmModel = Realm.getDefaultInstance().use {
		it.executeTransaction(SaveBookDetailsTransaction(this))
		book
	}
}

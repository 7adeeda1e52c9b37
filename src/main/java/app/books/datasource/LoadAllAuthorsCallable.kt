/*
 * Reads every stored author as detached copies, which stay usable after the Realm instance is
 * closed.
 */
package app.books.datasource

import com.minolix.app.data.model.local.AuthorRealmData
import io.realm.Realm
import java.util.concurrent.Callable

object LoadAllAuthorsCallable : Callable<List<AuthorRealmData>>
{
	override fun call() : List<AuthorRealmData> = Realm.getDefaultInstance().use {
		it.copyFromRealm(it.where(AuthorRealmData::class.java).findAll())
	}
}

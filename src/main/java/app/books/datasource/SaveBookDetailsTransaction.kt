/*
 * Transaction body that inserts or updates the callable's book in Realm.
 */
package app.books.datasource

import io.realm.Realm

class SaveBookDetailsTransaction(private val callable : SaveBookDetailsCallable) : Realm.Transaction
{
	override fun execute(realm : Realm)
	{
		realm.insertOrUpdate(callable.book)
	}
}

package app.books.datasource

import com.minolix.app.data.model.local.BookDetailsRealmModel
import io.realm.Realm
import java.util.concurrent.Callable

class LoadBookDetailsCallable(private val bookId : String) : Callable<BookDetailsRealmModel>
{
	// Returns an empty model when the book is not stored locally
	override fun call() : BookDetailsRealmModel = Realm.getDefaultInstance().use {
		val details = it.where(BookDetailsRealmModel::class.java).equalTo("id", bookId).findFirst()
		// The match is copied before use closes the Realm; a managed result would be invalid
		// afterwards.
		details?.let { details -> it.copyFromRealm(details) } ?: BookDetailsRealmModel()
	}
}

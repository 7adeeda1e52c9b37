/*
 * Inserts the callable's user, or updates the stored row with the same primary key.
 */
package app.data.repository.auth.source

import io.realm.Realm

internal class SaveUserTransaction(
    val userCallable: SaveUserCallable
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(userCallable.user)
    }
}

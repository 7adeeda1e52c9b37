/*
 * Saves the user in a transaction on the default Realm, which use closes again.
 */
package app.data.repository.auth.source

import com.minolix.app.data.model.local.RealmUser
import io.realm.Realm
import java.util.concurrent.Callable

internal class SaveUserCallable(
    val user: RealmUser
) : Callable<RealmUser> {

    override fun call(): RealmUser {
        Realm.getDefaultInstance().use {
            it.executeTransaction(SaveUserTransaction(this))
        }

        // Returns the given object, not Realm's managed copy.
        return user
    }
}

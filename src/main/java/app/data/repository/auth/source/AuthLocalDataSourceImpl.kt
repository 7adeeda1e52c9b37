/*
 * Wraps the Realm work in lazy Rx sources, so nothing touches Realm until subscription, and it
 * runs on whichever thread subscribes.
 */
package app.data.repository.auth.source

import com.minolix.app.data.model.local.RealmUser
import io.reactivex.Completable
import io.reactivex.Single

internal class AuthLocalDataSourceImpl : AuthLocalDataSource {

    override fun loadAllModels(): Completable {
        return Completable.fromAction(RealmTransactionRunner)
    }

    override fun saveUser(user: RealmUser): Single<RealmUser> {
        return Single.fromCallable(SaveUserCallable(user))
    }
}

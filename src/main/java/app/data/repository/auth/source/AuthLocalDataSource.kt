/*
 * Local store operations: clearing stored models at logout and saving the signed-in user.
 */
package app.data.repository.auth.source

import com.minolix.app.data.model.local.RealmUser
import io.reactivex.Completable
import io.reactivex.Single

public interface AuthLocalDataSource {

    public fun loadAllModels(): Completable

    public fun saveUser(user: RealmUser): Single<RealmUser>
}

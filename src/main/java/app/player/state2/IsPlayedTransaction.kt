/*
 * Sets the caller's shared flag to true when a played-episode record exists for the id. It never
 * sets the flag to false, so the caller must start it there.
 */
package app.player.state2

import com.minolix.app.data.model.local.player.RealmPlayedEpisode
import io.realm.Realm
import kotlin.jvm.internal.Ref

class IsPlayedTransaction(
    private val callable: PlayerStateRepositoryImpl.IsPlayedCallable,
    private val found : Ref.BooleanRef
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(RealmPlayedEpisode::class.java)
            .equalTo("episodeId",callable.episodeId)
            .findFirst()?.let {
                found.element = true
        }
    }
}

/*
 * Deletes every played-episode record whose episode id matches. When none match, the delete
 * changes nothing and raises no error.
 */
package app.player.state2

import com.minolix.app.data.model.local.player.RealmPlayedEpisode
import io.realm.Realm

class MarkUnplayedTransaction(
    private val callable: PlayerStateRepositoryImpl.MarkUnplayedCallable
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(RealmPlayedEpisode::class.java)
            .equalTo("episodeId", callable.episodeId)
            .findAll().deleteAllFromRealm()
    }
}

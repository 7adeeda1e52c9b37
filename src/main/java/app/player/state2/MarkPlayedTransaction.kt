/*
 * Records an episode as played by inserting or updating a played-episode record built from its id.
 */
package app.player.state2

import com.minolix.app.data.model.local.player.RealmPlayedEpisode
import io.realm.Realm

class MarkPlayedTransaction(
    private val callable: PlayerStateRepositoryImpl.MarkPlayedCallable
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(RealmPlayedEpisode(callable.episodeId))
    }
}

/*
 * Saves one episode's playback position inside a Realm transaction, reading the item id and state
 * from the action that created it. The item id becomes episodeId, and the content id, window index
 * and position are copied into a new or updated record.
 */
package app.player.state2

import com.minolix.app.data.model.local.player.RealmEpisodePlayerState
import com.minolix.app.data.model.local.player.RealmPlayerState
import io.realm.Realm

class SaveEpisodePlayerStateTransaction(
    private val callable: PlayerStateRepositoryImpl.SaveEpisodePlayerStateAction
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.insertOrUpdate(
            RealmEpisodePlayerState(
                episodeId = callable.state.itemId,
                playerState = RealmPlayerState(
                    windowContentId = callable.state.state.windowContentId,
                    windowIndex = callable.state.state.windowIndex,
                    positionInWindow = callable.state.state.positionInWindow
                )
            )
        )
    }
}

/*
 * Looks up the saved player state for one episode id inside a Realm transaction and returns it by
 * replacing the element of a shared reference that the caller must set first.
 */
package app.player.state2

import player.state.ItemPlayerState
import player.state.PlayerState
import com.minolix.app.data.model.local.player.RealmEpisodePlayerState
import io.realm.Realm
import kotlin.jvm.internal.Ref

class EpisodePlayerStateTransaction(
    private val stateRef: Ref.ObjectRef<ItemPlayerState>,
    private val callable: PlayerStateRepositoryImpl.EpisodePlayerStateCallable
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(RealmEpisodePlayerState::class.java)
            .equalTo("episodeId", callable.episodeId)
            .findFirst()?.let {
                // Runs only on a match. Null stored fields fall back to empty id, index 0 and
                // position 0. isListened is not copied, so PlayerState's default applies.
                stateRef.element = stateRef.element!!.copy(
                    state = PlayerState(
                        windowContentId = it.playerState?.windowContentId ?: "",
                        windowIndex = it.playerState?.windowIndex ?: 0,
                        positionInWindow = it.playerState?.positionInWindow ?: 0L
                    )
                )
        }
    }
}

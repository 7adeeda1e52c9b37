/*
 * Looks up the saved player state for one book id inside a Realm transaction and hands it out
 * through a shared reference, which the caller must fill with a starting state beforehand.
 */
package app.player.state2

import player.state.ItemPlayerState
import player.state.PlayerState
import com.minolix.app.data.model.local.player.RealmBookPlayerState
import io.realm.Realm
import kotlin.jvm.internal.Ref

class BookPlayerStateTransaction(
    private val stateRef: Ref.ObjectRef<ItemPlayerState>,
    private val callable: PlayerStateRepositoryImpl.BookPlayerStateCallable
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        realm.where(RealmBookPlayerState::class.java)
            .equalTo("bookId", callable.bookId)
            .findFirst()?.let {
                // Runs only when a record matches; otherwise the starting state stays. Stored
                // fields that are null become empty id, index 0 and position 0.
                stateRef.element = stateRef.element!!.copy(
                    state = PlayerState(
                        windowContentId = it.playerState?.windowContentId ?: "",
                        windowIndex = it.playerState?.windowIndex ?: 0,
                        positionInWindow = it.playerState?.positionInWindow ?: 0L,
                        isListened = it.playerState?.isListened
                    )
                )
        }
    }
}

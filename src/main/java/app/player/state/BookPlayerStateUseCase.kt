/*
 * Passes a book id straight to PlayerStateRepository and returns its Single of the saved player
 * state.
 */
package app.player.state

import io.reactivex.Single
import app.player.state2.PlayerStateRepository
import player.state.ItemPlayerState

class BookPlayerStateUseCase(private val playerStateRepo: PlayerStateRepository) {
    fun getBookPlayerState(bookId: String): Single<ItemPlayerState> {
        return playerStateRepo.getBookPlayerState(bookId)
    }
}

/*
 * Sets the notes view state after a list load: hidden without a user id, idle on empty, else the
 * size.
 */
package app.player.ui

import app.data.model.NoteDomainModel

/**
 * Updates the view state from the loaded list.
 *
 */
class ListStateHandler(private val owner: PlayerViewModel) : (List<NoteDomainModel>) -> Unit {
    override fun invoke(notes: List<NoteDomainModel>) {
        // Three notes yield CountState(3).
        owner.viewState.setValue(if (!owner.userSession.hasUserId()) ViewState.HiddenState else if (notes.isEmpty()) {
            ViewState.IdleState
        } else ViewState.CountState(notes.size))
    }
}

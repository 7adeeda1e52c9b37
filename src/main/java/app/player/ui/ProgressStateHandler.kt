/*
 * Sets the notes view state from a loaded result's count: hidden without a user id, idle at zero,
 * else that count.
 */
package app.player.ui

import app.data.model.WeltaZaDomainModel

/**
 * Updates the view state from the notes count.
 *
 */
class ProgressStateHandler(private val owner: PlayerViewModel) : (WeltaZaDomainModel) -> Unit {
    override fun invoke(weltaZa: WeltaZaDomainModel) {
        owner.viewState.setValue(if (!owner.userSession.hasUserId()) ViewState.HiddenState else if (weltaZa.count == 0) {
            ViewState.IdleState
        } else ViewState.CountState(weltaZa.count))
    }
}

/*
 * Closed set of notes view states: hidden, idle, or carrying a count.
 */
package app.player.ui

sealed class ViewState {
    object HiddenState : ViewState()
    object IdleState : ViewState()
    class CountState(val count: Int) : ViewState()
}

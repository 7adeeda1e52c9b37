/*
 * Models playing, paused or stopped states, each with a distinct numeric type.
 */
package app.model.ui

public sealed class PlaybackState(public val type: Int) {
    public object Playing : PlaybackState(type = 1)

    public object Paused : PlaybackState(type = 2)

    public object Stopped : PlaybackState(type = 4)
}

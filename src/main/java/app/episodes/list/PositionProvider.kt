/*
 * Maps each incoming tick to the player's current position, ignoring the tick.
 */
package app.episodes.list

import io.reactivex.functions.Function

internal class PositionProvider(private val player: PlayerController) : Function<Long, Any> {
    override fun apply(t: Long): Any = player.player.currentPosition
}

/*
 * Captures a playback position within a window. The defaults are an empty id, zeros and null.
 */
package player.state

data class PlayerState(
    val windowContentId: String = "",
    val windowIndex: Int = 0,
    val positionInWindow: Long = 0,
    val isListened: Boolean? = null
)

package app.episodes.list

/**
 * Told by PlayerEventListener each time the player starts buffering.
 */
fun interface BufferingListener {
    fun onBuffering()
}

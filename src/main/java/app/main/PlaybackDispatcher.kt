package app.main

/**
 * Receives the pause state with an item's id, type, title and cover URL.
 */
interface PlaybackDispatcher {
    fun dispatchPlayback(
        paused: Boolean,
        id: String,
        type: String,
        title: String,
        coverUrl: String
    )
}

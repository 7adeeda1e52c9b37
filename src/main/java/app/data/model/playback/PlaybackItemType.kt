package app.data.model.playback

/**
 * Kind of the item the player holds: a book's sample, a whole book, or a podcast episode.
 */
enum class PlaybackItemType {
    SAMPLE,
    BOOK,
    PODCAST
}

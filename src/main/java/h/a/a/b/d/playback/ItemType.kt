package h.a.a.b.d.playback

/**
 * Kind of a playable item. LastPlayedResolver reads it by ordinal: 0 book, 2 podcast episode.
 */
enum class ItemType {
    BOOK,
    BOOK_SAMPLE,
    PODCAST_EPISODE
}

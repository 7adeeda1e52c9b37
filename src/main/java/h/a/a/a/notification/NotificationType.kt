package h.a.a.a.notification

/**
 * What a push message points at: the data key that carried its id (or its url).
 */
enum class NotificationType {
    BOOK_ID,
    PODCAST_ID,
    EPISODE_ID,
    URL_PRICE_BOOK
}

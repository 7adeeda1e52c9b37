package app.data.model.podcast

/**
 * Kind of a podcast search result; key is the "type" value the server sends for it.
 */
enum class SearchItemType(val key: String) {
    PODCAST_CHANNEL("podcast"),
    PODCAST_EPISODE("episode")
}

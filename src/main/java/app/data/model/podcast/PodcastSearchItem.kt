package app.data.model.podcast

/**
 * Represents one search result: its type, ids, titles, cover, authors and like count.
 */
data class PodcastSearchItem(
    val type: SearchItemType,
    val id: String,
    val title: String,
    val podcastTitle: String,
    val coverUrl: String,
    val authors: List<PodcastAuthorDomainModel>,
    val numberOfLikes: Int
)

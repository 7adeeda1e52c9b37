/*
 * Summarizes one podcast with its authors, like state and release timestamp.
 */
package app.data.model.podcast

data class PodcastDomainModel(
    val id: String,
    val title: String,
    val coverUrl: String,
    val description: String,
    val authors: List<PodcastAuthorDomainModel>,
    val isLiked: Boolean,
    val totalLikes: Int,
    val releasedAt: Long
)

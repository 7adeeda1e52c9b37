/*
 * Groups the full detail view of one podcast.
 */
package app.data.model.podcast

import app.data.model.LanguageDomainModel

/**
 * Besides metadata, it carries the authors, categories, language, episode count, and subscription
 * and like state.
 */
data class PodcastDetailsDomainModel(
    val id: String,
    val title: String,
    val coverUrl: String,
    val description: String,
    val authors: List<PodcastAuthorDomainModel>,
    val categories: List<PodcastCategory>,
    val language: LanguageDomainModel,
    val numberOfEpisodes: Int,
    val isSubscribed: Boolean,
    val isLiked: Boolean,
    val totalLikes: Int
)

/*
 * Holds a podcast list and an integer total; PodcastsPageZipper keeps only the list.
 */
package app.data.model.podcast

data class PodcastsResult(
    val podcasts: List<PodcastDomainModel>,
    val total: Int
)

/*
 * Immutable data holder pairing a list of podcast search items with an integer total.
 */
package app.data.model.podcast

data class PodcastSearchItemsPage(
    val items: List<PodcastSearchItem>,
    val total: Int
)

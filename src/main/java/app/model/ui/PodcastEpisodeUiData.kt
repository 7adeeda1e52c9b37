/*
 * Holds an episode's display fields, including its podcast title and optional cover.
 */
package app.model.ui

public data class PodcastEpisodeUiData(
    val id: String,
    val title: String,
    val podcastTitle: String,
    val author: String,
    val coverUrl: String?
)

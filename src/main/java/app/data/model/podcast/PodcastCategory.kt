/*
 * Holds a podcast category's id, label and optional icon URL.
 */
package app.data.model.podcast

data class PodcastCategory(
    val id: String,
    val category: String,
    val iconUrl: String?
)

/*
 * Holds a podcast's display fields; cover and release time are optional.
 */
package app.model.ui

public data class PodcastUiData(
    val podcastId: String,
    val title: String,
    val author: String,
    val coverUrl: String?,
    val likes: Int,
    val releasedAt: Long?
)

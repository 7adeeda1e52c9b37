/*
 * One playable chapter: its id, its title, a media URL and a Long duration.
 */
package app.data.model

data class ChapterDomainModel(
    val id: String,
    val title: String,
    val url: String,
    val duration: Long,
)

/*
 * Wraps a chapter with isOpening and isPlaying flags, both defaulting to false.
 */
package app.data.model

data class ChaptersExtendedData(
    val chapter: ChapterDomainModel,
    val isOpening: Boolean = false,
    val isPlaying: Boolean = false,
)

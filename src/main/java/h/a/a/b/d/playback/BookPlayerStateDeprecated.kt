/*
 * Immutable value pairing a book and chapter with chapter position and elapsed milliseconds.
 */
package h.a.a.b.d.playback

data class BookPlayerStateDeprecated(
    val bookId: String,
    val chapterId: String,
    val chapterPosition: Int,
    val elapsedTimeMs: Long,
)

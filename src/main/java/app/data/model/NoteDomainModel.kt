/*
 * Note linked to a chapter by id, whose text may be null.
 */
package app.data.model

data class NoteDomainModel(
    val noteId: String,
    val chapterId: String,
    val timestamp: Long,
    val note: String?
)

/*
 * Row data for the notes list; noteId, number and timestamp drive the click handlers.
 */
package app.notes

data class NoteUiData(
    val noteId: String,
    val number: Int,
    val chapterTitle: String,
    val note: String?,
    val time: String,
    val timestamp: Long
)

/*
 * Holds a book's display fields, with an optional cover URL.
 */
package app.model.ui

public data class BookUiData(
    val bookId: String,
    val title: String,
    val author: String,
    val coverUrl: String?,
    val price: Int,
    val likes: Int,
    val isFree: Boolean
)

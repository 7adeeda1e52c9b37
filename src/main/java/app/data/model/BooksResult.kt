/*
 * Wraps a list of books together with a separately stored total count.
 */
package app.data.model

data class BooksResult(
    val books: List<BookDomainModel>,
    val total: Int,
)

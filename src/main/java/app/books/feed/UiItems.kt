package app.books.feed

import app.data.model.BookDomainModel
import app.model.ui.BookUiData
import app.model.ui.PlayerAction

/**
 * One book row of the feed for each book, in the given order; authors are joined with ", ".
 * total is the server's count of all matching books, which the rows do not show.
 */
fun toUiItems(books: List<BookDomainModel>, total: Int): List<PlayerAction> = books.map { book ->
    PlayerAction.PlayBook(
        BookUiData(
            bookId = book.id,
            title = book.title,
            author = book.authors.joinToString { it.name },
            coverUrl = book.coverUrl,
            price = book.price,
            likes = book.rating,
            isFree = book.isFree
        )
    )
}

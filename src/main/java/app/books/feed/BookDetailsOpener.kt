/*
 * Given a book id, asks the owning fragment's view model to open that book's screen.
 */
package app.books.feed

import app.book.share.BookFragmentFactory

class BookDetailsOpener(private val owner: BooksFeedFragment) : (String) -> Unit {

    override fun invoke(bookId: String) {
        owner.viewModel.openScreen(BookFragmentFactory(bookId))
    }
}

/*
 * Opens the book screen for a received id through the search fragment's view model.
 */
package app.search.filter

import app.book.share.BookFragmentFactory

class BookIdClickHandler(private val owner: SearchFragment) : (String) -> Unit {

    override fun invoke(input: String) {
        owner.viewModel.openScreen(BookFragmentFactory(input))
    }
}

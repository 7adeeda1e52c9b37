package app.books.feed

import app.book.share.BookFragmentFactory

class BookDetailsOpener(private val owner: AudioSettingsOwner) : (String) -> Unit {

    /**
     * The id is passed on as is; empty or unknown ids are not checked here.
     */
    override fun invoke(bookId: String) {
        owner.fragment.viewModel.openScreen(BookFragmentFactory(bookId))
    }
}

/*
 * Callback that passes a book id to the fragment view model's openBook.
 */
package app.book.share

class OpenBookLambda(private val fragment: BookDetailsFragment) : (String) -> Unit {
    override fun invoke(bookId: String): Unit = fragment.viewModel.openBook(bookId)
}

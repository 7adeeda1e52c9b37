/*
 * Returns the given book list unchanged, as the same instance, for use where a list-to-list
 * Function is required.
 */
package app.library.items

import app.data.model.BookDetailsDomainModel
import io.reactivex.functions.Function

object BookListIdentity : Function<List<BookDetailsDomainModel>, List<BookDetailsDomainModel>> {
    override fun apply(booksList: List<BookDetailsDomainModel>): List<BookDetailsDomainModel> {
        return booksList
    }
}

/*
 * Keeps only books whose id appears in the given list; an empty list rejects every book.
 */
package app.library.items

import app.data.model.BookDetailsDomainModel
import io.reactivex.functions.Predicate

class BookIdFilter(val ids: List<String>) : Predicate<BookDetailsDomainModel> {
    override fun test(t: BookDetailsDomainModel): Boolean {
        return ids.contains(t.id)
    }
}

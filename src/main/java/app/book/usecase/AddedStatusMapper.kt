/*
 * RxJava mapper that pairs one fixed BookDetailsDomainModel with each added flag it receives,
 * details first.
 */
package app.book.usecase

import app.data.model.BookDetailsDomainModel
import io.reactivex.functions.Function

class AddedStatusMapper(val details: BookDetailsDomainModel) : Function<Boolean, Pair<BookDetailsDomainModel, Boolean>> {
    override fun apply(isAdded: Boolean): Pair<BookDetailsDomainModel, Boolean> {
        return Pair(details, isAdded)
    }
}

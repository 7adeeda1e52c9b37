/*
 * Maps loaded book details to a Single that tells whether the book is downloaded. It passes every
 * chapter URL, in chapter order, with the book id to the download repository.
 */
package app.book.share

import app.data.model.BookDetailsDomainModel
import io.reactivex.Single
import io.reactivex.functions.Function

class SavedBookIdsMapper(
    private val viewModel: BookDetailsViewModel,
    private val id: String
) : Function<BookDetailsDomainModel, Single<Boolean>> {
    override fun apply(details: BookDetailsDomainModel): Single<Boolean> {
        val chaptersUrl: MutableList<String> = mutableListOf()
        chaptersUrl.addAll(details.chapters.map { it.url })
        return viewModel.downloadRepository.isBookDownloaded(chaptersUrl, id)
    }
}

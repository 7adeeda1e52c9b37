package app.book.usecase

import app.account.AuthPrefs
import app.books.repository.BookRepository
import app.data.model.BookDetailsDomainModel
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleJust

class GetBookDetailsUseCase (
    val bookDetailsRepository: BookRepository,
    val libraryRepository: app.library.repository.BookRepository,
    val authManager: AuthPrefs
) {

    /**
     * The saved status is always looked up, even when dropped, and is keyed by the loaded details'
     * id rather than bookId.
     */
    fun getBookDetailsForUser(bookId: String, ignoreLibraryStatus: Boolean): Single<BookDetailsDomainModel> {
        val hotReplay = bookDetailsRepository.loadBookDetails((bookId))
        // Both repository methods are called up front; the fallback is subscribed only if the
        // first load errors.
        val fallback = bookDetailsRepository.getBookDetails(bookId)
        // Falls back to the second source when loading the details fails.
        return hotReplay
            .onErrorResumeNext(fallback)
            .flatMap { details ->
                libraryRepository.isBookSaved(details.id)
                    .map(AddedStatusMapper(details))
            }
            // Signed-in users asking to ignore the status get the details as loaded.
            .flatMap { if (authManager.hasUserId() && ignoreLibraryStatus) Single.just(it.first) else
                SingleJust(it.first.copy(isAddedToLib = it.second)) }
    }
}

package app.book.usecase

import app.library.repository.BookRepository
import io.reactivex.Single

/**
 * Whether a book is already in the user's library: from the server's library list, or from the
 * ids saved on the device.
 */
class BookLibraryStatusRepository(private val libraryRepository: BookRepository) {

    fun getBookStatus(bookId: String): Single<Boolean> =
        libraryRepository.loadLibrary(null, null).map { library -> library.books.any { it.id == bookId } }

    fun getLocalBookStatus(bookId: String): Single<Boolean> = libraryRepository.isBookSaved(bookId)
}

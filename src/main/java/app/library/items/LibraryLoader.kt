/*
 * Loads a page of the library result through the repository, passing limit and offset unchanged.
 */
package app.library.items

import app.data.model.BooksResult
import app.library.repository.BookRepository
import io.reactivex.Single

class LibraryLoader(val libraryRepository: BookRepository) {
    fun loadLibrary(limit: Int? = 10, offset: Int? = null): Single<BooksResult> {
        return libraryRepository.loadLibrary( limit, offset)
    }
}

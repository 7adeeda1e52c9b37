/*
 * Fetches the ids saved in the library from the repository, passed through unchanged.
 */
package app.library.items

import app.library.repository.BookRepository
import io.reactivex.Single

class LibraryIdsLoader(val libraryRepository: BookRepository) {
    fun loadLibraryIds(): Single<List<String>> {
        return libraryRepository.loadSavedIds()
    }
}

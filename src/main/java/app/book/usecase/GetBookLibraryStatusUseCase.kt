package app.book.usecase

import app.account.AuthPrefs
import app.library.repository.BookRepository

/**
 * Holds the library repository, auth prefs and the network state; the status queries are in
 * [repository].
 */
class GetBookLibraryStatusUseCase(
    val libraryRepository: BookRepository,
    val authManager: AuthPrefs,
    val networkState: NetworkState
) {
    val repository = BookLibraryStatusRepository(libraryRepository)
}

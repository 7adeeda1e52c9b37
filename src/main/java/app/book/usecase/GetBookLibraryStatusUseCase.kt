package app.book.usecase

import app.account.AuthPrefs
import app.library.repository.BookRepository

/**
 * Holds the library repository and auth prefs; defines no operations here.
 */
class GetBookLibraryStatusUseCase(
    val libraryRepository: BookRepository,
    val authManager: AuthPrefs

)

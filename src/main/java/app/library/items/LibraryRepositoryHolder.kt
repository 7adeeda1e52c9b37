/*
 * Holds one library repository so it can be passed as a single object.
 */
package app.library.items

import app.library.repository.BookRepository

class LibraryRepositoryHolder(val libraryRepository: BookRepository)

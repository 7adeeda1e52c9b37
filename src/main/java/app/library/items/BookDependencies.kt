/*
 * Bundles the book repository, chapter download cache and player state use case that book mapping
 * reads.
 */
package app.library.items

import app.account.ChapterDownloadCache
import app.books.repository.BookRepository
import app.player.state.BookPlayerStateUseCase

class BookDependencies(
    val bookDetailsRepository: BookRepository,
    val booksDownloadManager: ChapterDownloadCache,
    val getBookPlayerStateUseCase: BookPlayerStateUseCase
)

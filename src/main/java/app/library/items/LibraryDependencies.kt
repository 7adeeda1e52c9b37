/*
 * Bundles the library repository, download manager and player state repository used to fill in
 * library episode flags.
 */
package app.library.items

import app.account.FileBoxManager
import app.library.repository.BookRepository
import app.player.state2.PlayerStateRepository

class LibraryDependencies(
    val libraryRepository: BookRepository,
    val filesDownloadManager: FileBoxManager,
    val playerStateRepository: PlayerStateRepository
)

/*
 * Assembles LibraryEpisodesLoader from the book repository, the file box manager and the player
 * state repository.
 */
package app.di

import app.library.repository.BookRepository
import app.player.state2.PlayerStateRepository
import app.account.FileBoxManager
import app.library.items.LibraryEpisodesLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object TripleDependencyDefinition : Function2<Scope, DefinitionParameters, LibraryEpisodesLoader> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LibraryEpisodesLoader {
        // FileBoxManager and PlayerStateRepository are also passed to GetPlaylistEpisodesUseCase
        // in LinkedDependencyDefinition. Whether both get the same instances depends on how those
        // types are registered in Koin.
        return LibraryEpisodesLoader(
            scope.get(BookRepository::class, null, null) as BookRepository,
            scope.get(FileBoxManager::class, null, null) as FileBoxManager,
            scope.get(PlayerStateRepository::class, null, null) as PlayerStateRepository
        )
    }
}

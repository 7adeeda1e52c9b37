/*
 * Supplies Koin with a LibraryDependencies bundle holding the book repository, the file box
 * manager and the player state repository.
 */
package app.di

import app.account.FileBoxManager
import app.library.items.LibraryDependencies
import app.library.repository.BookRepository
import app.player.state2.PlayerStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThreeDependencyFactory : Function2<Scope, DefinitionParameters, LibraryDependencies> {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): LibraryDependencies {
        // The order must match the LibraryDependencies constructor, and each lookup uses no
        // qualifier or parameters, so params is ignored.
        return LibraryDependencies(
            scope.get(BookRepository::class, null, null),
            scope.get(FileBoxManager::class, null, null),
            scope.get(PlayerStateRepository::class, null, null),
        )
    }
}

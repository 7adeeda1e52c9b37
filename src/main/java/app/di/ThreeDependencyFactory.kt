package app.di

import app.account.FileBoxManager
import app.library.items.LibraryDependencies
import app.library.repository.BookRepository
import app.player.state2.PlayerStateRepository

object ThreeDependencyFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, LibraryDependencies> {

    override fun invoke(
        scope: g1.a.c.o.a,
        params: g1.a.c.l.a,
    ): LibraryDependencies {
        // Lookups are passed by position in LibraryDependencies constructor order; params is
        // ignored and both extra arguments are always null.
        return LibraryDependencies(
            scope.b(BookRepository::class, null, null),
            scope.b(FileBoxManager::class, null, null),
            scope.b(PlayerStateRepository::class, null, null),
        )
    }
}

/*
 * Builds the library grid's LibraryViewModel from app.library.state, a different class from the
 * library root's LibraryViewModel in app.library. Seven collaborators come from the scope, and the
 * eighth, the books filter, comes from the caller's parameters.
 */
package app.di

import app.account.AuthPrefs
import app.library.items.BookDependencies
import app.library.items.LibraryIdsLoader
import app.library.items.LibraryLoader
import app.library.items.LibraryLocalHolder
import app.library.items.LibraryRepositoryHolder
import app.library.state.LibraryViewModel
import app.navigation.AppRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The library books grid; the caller passes the books filter.
 */
object BooksLibraryViewModelDefinition : Function2<Scope, DefinitionParameters, LibraryViewModel> {
    /**
     * component1 takes the first value the caller passed with parametersOf, typed by the
     * constructor's last parameter. It must stay last here and first in the caller's list.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryViewModel =
        LibraryViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(LibraryLoader::class, null, null),
            scope.get(LibraryRepositoryHolder::class, null, null),
            scope.get(LibraryLocalHolder::class, null, null),
            scope.get(LibraryIdsLoader::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(BookDependencies::class, null, null),
            parameters.component1()
        )
}

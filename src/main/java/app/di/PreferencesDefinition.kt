/*
 * Bundles the library ID loader, the get-library use case and SharedPreferences into a
 * LibrarySyncComponents for Koin.
 */
package app.di

import android.content.SharedPreferences
import app.account.LibrarySyncComponents
import app.auth.usecase.GetLibraryUseCase
import app.library.items.LibraryIdsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreferencesDefinition : Function2<Scope, DefinitionParameters, LibrarySyncComponents> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LibrarySyncComponents {
        // The loader and the use case have builders in RepositoryDefinition and
        // ScopedRepositoryDefinition, and each of those needs a BookRepository from the scope.
        return LibrarySyncComponents(
            scope.get(LibraryIdsLoader::class, null, null) as LibraryIdsLoader,
            scope.get(GetLibraryUseCase::class, null, null) as GetLibraryUseCase,
            scope.get(SharedPreferences::class, null, null) as SharedPreferences
        )
    }
}

/*
 * Builds GetBookLibraryStatusUseCase from three dependencies resolved from the scope, passed in
 * this order: the BookRepository in app.library.repository, AuthPrefs and NetworkState.
 */
package app.di

import app.account.AuthPrefs
import app.book.usecase.GetBookLibraryStatusUseCase
import app.book.usecase.NetworkState
import app.library.repository.BookRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FavoritesRepositoryProvider : Function2<Scope, DefinitionParameters, GetBookLibraryStatusUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBookLibraryStatusUseCase {
        return GetBookLibraryStatusUseCase(scope.get<BookRepository>(), scope.get<AuthPrefs>(), scope.get<NetworkState>())
    }
}

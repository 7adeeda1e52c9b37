/*
 * Builds GetLibraryUseCase from the BookRepository in the scope, which is its only constructor
 * argument here. The cast throws ClassCastException if a different type comes back.
 */
package app.di

import app.library.repository.BookRepository
import app.auth.usecase.GetLibraryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ScopedRepositoryDefinition : Function2<Scope, DefinitionParameters, GetLibraryUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetLibraryUseCase {
        return GetLibraryUseCase(
            scope.get(BookRepository::class, null, null) as BookRepository
        )
    }
}

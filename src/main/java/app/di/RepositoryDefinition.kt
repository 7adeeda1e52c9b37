/*
 * Creates LibraryIdsLoader around the BookRepository resolved from the scope. GetLibraryUseCase
 * and LibraryEpisodesLoader are built from the same repository type in neighbouring definitions.
 */
package app.di

import app.library.repository.BookRepository
import app.library.items.LibraryIdsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RepositoryDefinition : Function2<Scope, DefinitionParameters, LibraryIdsLoader> {
    override fun invoke(scope: Scope, params: DefinitionParameters): LibraryIdsLoader {
        return LibraryIdsLoader(
            scope.get(BookRepository::class, null, null) as BookRepository
        )
    }
}

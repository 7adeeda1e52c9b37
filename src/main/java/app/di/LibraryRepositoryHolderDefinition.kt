/*
 * Builds LibraryRepositoryHolder over the same library BookRepository type LibraryLoader uses; the
 * grid view model receives both.
 */
package app.di

import app.library.items.LibraryRepositoryHolder
import app.library.repository.BookRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds LibraryRepositoryHolder.
 */
object LibraryRepositoryHolderDefinition : Function2<Scope, DefinitionParameters, LibraryRepositoryHolder> {
    /**
     * A single lookup is made; parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryRepositoryHolder =
        LibraryRepositoryHolder(
            scope.get(BookRepository::class, null, null)
        )
}

/*
 * Builds LibraryLoader over the library BookRepository; the library grid view model takes the
 * result.
 */
package app.di

import app.library.items.LibraryLoader
import app.library.repository.BookRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds LibraryLoader.
 */
object LibraryLoaderDefinition : Function2<Scope, DefinitionParameters, LibraryLoader> {
    /**
     * One unqualified lookup is made; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryLoader =
        LibraryLoader(
            scope.get(BookRepository::class, null, null)
        )
}

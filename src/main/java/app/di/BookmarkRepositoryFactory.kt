/*
 * Koin definition binding BookRepository to a BookRepositoryImpl built over local and remote book
 * data sources and a mapper, all resolved from the scope.
 */
package app.di

import app.books.repository.BookMapper
import app.books.repository.BookRepository
import app.books.repository.BookRepositoryImpl
import app.books.datasource.LocalBookDataSource
import app.books.datasource.RemoteBookDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookmarkRepositoryFactory : Function2<Scope, DefinitionParameters, BookRepository> {
    /**
     * Parameters are unused, and the argument order must follow the constructor: local source,
     * remote source, then mapper.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookRepository =
        BookRepositoryImpl(
            scope.get(LocalBookDataSource::class, null, null),
            scope.get(RemoteBookDataSource::class, null, null),
            scope.get(BookMapper::class, null, null)
        )
}

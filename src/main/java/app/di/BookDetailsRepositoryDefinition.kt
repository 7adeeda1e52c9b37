/*
 * Builds the book-details repository by resolving its three collaborators from the Koin scope and
 * passing them positionally to BookRepositoryImpl.
 */
package app.di

import app.books.repository.source.BookLocalSource
import app.books.repository.source.BookRemoteSource
import app.books.repository2.BookMapper
import app.books.repository2.BookRepository
import app.books.repository2.BookRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The book-details BookRepository over the local and remote book sources.
 */
object BookDetailsRepositoryDefinition : Function2<Scope, DefinitionParameters, BookRepository> {
    /**
     * Argument order must match the constructor: local source, then remote source, then mapper.
     * Parameters is not read, so callers need pass none.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookRepository =
        BookRepositoryImpl(
            scope.get(BookLocalSource::class, null, null),
            scope.get(BookRemoteSource::class, null, null),
            scope.get(BookMapper::class, null, null)
        )
}

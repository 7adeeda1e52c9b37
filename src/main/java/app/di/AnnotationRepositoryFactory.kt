/*
 * Koin definition assembling BookDependencies from three scope lookups; caller parameters are
 * ignored.
 */
package app.di

import app.books.repository.BookRepository
import app.account.ChapterDownloadCache
import app.library.items.BookDependencies
import app.player.state.BookPlayerStateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds BookDependencies from BookRepository, ChapterDownloadCache and BookPlayerStateUseCase,
 * passed from scope.get in that order.
 */
object AnnotationRepositoryFactory : Function2<Scope, DefinitionParameters, BookDependencies> {
    /**
     * Null qualifiers pick each type's unqualified binding, and null parameters forward nothing
     * from this call to those nested definitions.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookDependencies =
        BookDependencies(
            scope.get(BookRepository::class, null, null),
            scope.get(ChapterDownloadCache::class, null, null),
            scope.get(BookPlayerStateUseCase::class, null, null)
        )
}

package app.di

import app.client.core.data.repository.books.BookRepository
import app.account.ChapterDownloadCache
import app.library.items.BookDependencies
import app.player.state.BookPlayerStateUseCase

/**
 * Builds BookDependencies from BookRepository, ChapterDownloadCache and BookPlayerStateUseCase,
 * passed from scope.b in that order.
 */
object AnnotationRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, BookDependencies> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): BookDependencies =
        BookDependencies(
            scope.b(BookRepository::class, null, null),
            scope.b(ChapterDownloadCache::class, null, null),
            scope.b(BookPlayerStateUseCase::class, null, null)
        )
}

package app.di

import app.books.repository.BookMapper
import app.client.core.data.repository.books.BookRepository
import app.books.repository.BookRepositoryImpl
import app.books.datasource.LocalBookDataSource
import app.books.datasource.RemoteBookDataSource

/**
 * Exposes BookRepositoryImpl as BookRepository. The local source, remote source and BookMapper are
 * passed in that order.
 */
object BookmarkRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, BookRepository> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): BookRepository =
        BookRepositoryImpl(
            scope.b(LocalBookDataSource::class, null, null),
            scope.b(RemoteBookDataSource::class, null, null),
            scope.b(BookMapper::class, null, null)
        )
}

package app.di

import app.books.datasource.RemoteBookDataSource
import app.books.datasource.RemoteBookDataSourceImpl
import com.minolix.app.data.api.gateway.BooksApi

/**
 * Exposes RemoteBookDataSourceImpl as RemoteBookDataSource, wrapping the BooksApi from scope.b.
 */
object BooksApiFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, RemoteBookDataSource> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): RemoteBookDataSource =
        RemoteBookDataSourceImpl(scope.b(BooksApi::class, null, null))
}

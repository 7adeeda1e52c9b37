package app.di

import app.books.datasource.LocalBookDataSource
import app.books.datasource.RealmBookDataSource

/**
 * Each call constructs a new RealmBookDataSource; scope and parameters are unused.
 */
object EmptyBookmarkFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, LocalBookDataSource> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): LocalBookDataSource = RealmBookDataSource()
}

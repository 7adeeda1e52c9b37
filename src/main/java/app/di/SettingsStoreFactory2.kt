package app.di

import app.navigation.AppRouter
import app.search.root.SearchRootViewModel

/**
 * SearchRootViewModel needs only the AppRouter from scope.b; parameters are unused.
 */
object SettingsStoreFactory2 : Function2<g1.a.c.o.a, g1.a.c.l.a, SearchRootViewModel> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): SearchRootViewModel =
        SearchRootViewModel(scope.b(AppRouter::class, null, null))
}

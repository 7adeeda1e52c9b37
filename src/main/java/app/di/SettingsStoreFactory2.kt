package app.di

import app.navigation.AppRouter
import app.search.root.SearchRootViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * SearchRootViewModel needs only the AppRouter from scope.get; parameters are unused.
 */
object SettingsStoreFactory2 : Function2<Scope, DefinitionParameters, SearchRootViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SearchRootViewModel =
        SearchRootViewModel(scope.get(AppRouter::class, null, null))
}

/*
 * Builds the library root's LibraryViewModel from app.library, a different class from the grid's
 * class of the same name. It uses the router, the credits page use case and auth prefs.
 */
package app.di

import app.account.AuthPrefs
import app.home.usecase.GetCreditsPageUseCase
import app.library.LibraryViewModel
import app.navigation.AppRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The library root's view model.
 */
object LibraryViewModelDefinition : Function2<Scope, DefinitionParameters, LibraryViewModel> {
    /**
     * Three positional lookups are made, with no caller parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryViewModel =
        LibraryViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetCreditsPageUseCase::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}

/*
 * Builds the Discover screen's EpisodesViewModel from app.home, a different class from the
 * library's EpisodesViewModel. It takes the router, the credits page use case and NetworkState.
 */
package app.di

import app.book.usecase.NetworkState
import app.home.EpisodesViewModel
import app.home.usecase.GetCreditsPageUseCase
import app.navigation.AppRouter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Discover screen's view model.
 */
object HomeViewModelDefinition : Function2<Scope, DefinitionParameters, EpisodesViewModel> {
    /**
     * Three positional lookups are made, with no caller parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesViewModel =
        EpisodesViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetCreditsPageUseCase::class, null, null),
            scope.get(NetworkState::class, null, null)
        )
}

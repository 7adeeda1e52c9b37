/*
 * Builds the podcasts tab view model from the router, AuthPrefs and GetAllPodcastsPageUseCase, all
 * resolved by class and none taken from the parameters.
 */
package app.di

import app.account.AuthPrefs
import app.home.usecase.GetAllPodcastsPageUseCase
import app.navigation.AppRouter
import app.ui.podcasts.PodcastsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The Discover podcasts tab.
 */
object PodcastsViewModelDefinition : Function2<Scope, DefinitionParameters, PodcastsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastsViewModel =
        PodcastsViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(GetAllPodcastsPageUseCase::class, null, null)
        )
}

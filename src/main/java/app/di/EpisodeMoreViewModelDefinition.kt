/*
 * Builds EpisodeMoreViewModel, taking three caller values first and then five collaborators from
 * the scope.
 */
package app.di

import app.account.AuthPrefs
import app.episode.options.EpisodeMoreViewModel
import app.library.items.AddEpisodeUseCase
import app.navigation.AppRouter
import app.player.state.PlayerRepositoryWrapper
import app.podcast.usecase.EpisodeDetailsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The episode options sheet; the caller passes the episode id, the options set and whether the podcast is subscribed.
 */
object EpisodeMoreViewModelDefinition : Function2<Scope, DefinitionParameters, EpisodeMoreViewModel> {
    /**
     * The caller must pass the episode id, the options set and the subscribed flag via
     * parametersOf, in that order. component1 to component3 map them onto the constructor's first
     * three parameters, so the caller's order must match.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeMoreViewModel =
        EpisodeMoreViewModel(
            parameters.component1(),
            parameters.component2(),
            parameters.component3(),
            scope.get(AppRouter::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(AddEpisodeUseCase::class, null, null),
            scope.get(PlayerRepositoryWrapper::class, null, null),
            scope.get(EpisodeDetailsLoader::class, null, null)
        )
}

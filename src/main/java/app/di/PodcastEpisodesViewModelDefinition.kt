/*
 * Builds the episode list view model from the router, the episodes loader, the podcast play use
 * case and the player controller, plus one value from the caller.
 */
package app.di

import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.player.state.PlayPodcastUseCase
import app.podcast.episodes.EpisodesViewModel
import app.podcast.usecase.EpisodesListLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A podcast's episode list; the caller passes the podcast id.
 */
object PodcastEpisodesViewModelDefinition : Function2<Scope, DefinitionParameters, EpisodesViewModel> {
    /**
     * The caller's first parameter becomes the second constructor argument, between the router and
     * the loader. Resolving without it fails, as does passing a value of the wrong type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesViewModel =
        EpisodesViewModel(
            scope.get(AppRouter::class, null, null),
            parameters.component1(),
            scope.get(EpisodesListLoader::class, null, null),
            scope.get(PlayPodcastUseCase::class, null, null),
            scope.get(PlayerController::class, null, null)
        )
}

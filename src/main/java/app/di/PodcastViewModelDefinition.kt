/*
 * Assembles PodcastViewModel from the router, the caller's first parameter, AuthPrefs, the
 * podcasts holder, unsubscribing, likes, the episode list loader and the podcast play use case.
 */
package app.di

import app.account.AuthPrefs
import app.navigation.AppRouter
import app.player.state.PlayPodcastUseCase
import app.podcast.detail.PodcastViewModel
import app.podcast.usecase.EpisodesListLoader
import app.podcast.usecase.PodcastLikesLoader
import app.podcast.usecase.PodcastsHolder
import app.podcast.usecase.UnsubscribeFromPodcast
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A podcast's details and episodes; the caller passes the podcast id.
 */
object PodcastViewModelDefinition : Function2<Scope, DefinitionParameters, PodcastViewModel> {
    /**
     * The caller's value goes second, right after the router. component1 fails at resolution when
     * no parameter is supplied or when its type does not match the constructor's.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastViewModel =
        PodcastViewModel(
            scope.get(AppRouter::class, null, null),
            parameters.component1(),
            scope.get(AuthPrefs::class, null, null),
            scope.get(PodcastsHolder::class, null, null),
            scope.get(UnsubscribeFromPodcast::class, null, null),
            scope.get(PodcastLikesLoader::class, null, null),
            scope.get(EpisodesListLoader::class, null, null),
            scope.get(PlayPodcastUseCase::class, null, null)
        )
}

/*
 * A Koin definition that builds SubscribedPodcastsViewModel from the router, the podcast provider
 * and the unsubscribe use case in scope.
 */
package app.di

import app.library.podcast.channels.SubscribedPodcastsViewModel
import app.navigation.AppRouter
import app.podcast.usecase.PodcastsProvider
import app.podcast.usecase.UnsubscribeFromPodcast
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ThreeDependencyServiceFactory : Function2<Scope, DefinitionParameters, SubscribedPodcastsViewModel> {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): SubscribedPodcastsViewModel {
        // Dependencies are resolved by class only, in constructor order. The incoming params are
        // ignored, so callers cannot pass values through them.
        return SubscribedPodcastsViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(PodcastsProvider::class, null, null),
            scope.get(UnsubscribeFromPodcast::class, null, null),
        )
    }
}

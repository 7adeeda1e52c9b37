package app.di

import app.library.podcast.channels.SubscribedPodcastsViewModel
import app.navigation.AppRouter
import app.podcast.usecase.PodcastsProvider
import app.podcast.usecase.UnsubscribeFromPodcast

object ThreeDependencyServiceFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, SubscribedPodcastsViewModel> {

    override fun invoke(
        scope: g1.a.c.o.a,
        params: g1.a.c.l.a,
    ): SubscribedPodcastsViewModel {
        // A new view model is returned on every invoke, with its three collaborators looked up by
        // class in constructor order.
        return SubscribedPodcastsViewModel(
            scope.b(AppRouter::class, null, null),
            scope.b(PodcastsProvider::class, null, null),
            scope.b(UnsubscribeFromPodcast::class, null, null),
        )
    }
}

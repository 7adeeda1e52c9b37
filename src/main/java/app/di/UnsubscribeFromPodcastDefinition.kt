/*
 * Builds UnsubscribeFromPodcast from PodcastRepository and PodcastDetailsRepository. The latter
 * resolves to PodcastDetailsRepositoryImpl through PodcastDetailsRepositoryDefinition.
 */
package app.di

import app.podcast.repository.PodcastRepository
import app.podcast.usecase.UnsubscribeFromPodcast
import app.podcasts.repository.PodcastDetailsRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds UnsubscribeFromPodcast.
 */
object UnsubscribeFromPodcastDefinition : Function2<Scope, DefinitionParameters, UnsubscribeFromPodcast> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UnsubscribeFromPodcast =
        UnsubscribeFromPodcast(
            scope.get(PodcastRepository::class, null, null),
            scope.get(PodcastDetailsRepository::class, null, null)
        )
}

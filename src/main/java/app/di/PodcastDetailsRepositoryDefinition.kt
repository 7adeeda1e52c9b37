/*
 * Binds PodcastDetailsRepository to PodcastDetailsRepositoryImpl, composed of the podcast details
 * remote and local sources and a PodcastDetailsMapper. UnsubscribeFromPodcastDefinition consumes
 * it through the interface.
 */
package app.di

import app.podcast.details.data.PodcastDetailsLocalSource
import app.podcast.details.data.PodcastDetailsRemoteSource
import app.podcasts.repository.PodcastDetailsMapper
import app.podcasts.repository.PodcastDetailsRepository
import app.podcasts.repository.PodcastDetailsRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes PodcastDetailsRepositoryImpl as PodcastDetailsRepository.
 */
object PodcastDetailsRepositoryDefinition : Function2<Scope, DefinitionParameters, PodcastDetailsRepository> {
    /**
     * Remote comes before local here, the reverse of PodcastEpisodesSourceDefinition, because each
     * definition follows its own constructor's order.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastDetailsRepository =
        PodcastDetailsRepositoryImpl(
            scope.get(PodcastDetailsRemoteSource::class, null, null),
            scope.get(PodcastDetailsLocalSource::class, null, null),
            scope.get(PodcastDetailsMapper::class, null, null)
        )
}

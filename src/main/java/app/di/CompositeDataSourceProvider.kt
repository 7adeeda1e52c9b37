/*
 * Builds the PodcastRepository as a PodcastRepositoryImpl. It combines local, remote and
 * details-local podcast sources with the author and details mappers, all resolved from the Koin
 * scope.
 */
package app.di

import app.podcast.datasource.PodcastLocalDataSource
import app.podcast.datasource.PodcastRemoteDataSource
import app.podcast.details.data.PodcastDetailsLocalSource
import app.podcast.repository.PodcastAuthorMapper
import app.podcast.repository.PodcastRepository
import app.podcast.repository.PodcastRepositoryImpl
import app.podcasts.repository.PodcastDetailsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CompositeDataSourceProvider : Function2<Scope, DefinitionParameters, PodcastRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastRepository {
        // The arguments are positional: the local source, the remote source, the details source,
        // then the author mapper and the details mapper.
        return PodcastRepositoryImpl(
            scope.get<PodcastLocalDataSource>(),
            scope.get<PodcastRemoteDataSource>(),
            scope.get<PodcastDetailsLocalSource>(),
            scope.get<PodcastAuthorMapper>(),
            scope.get<PodcastDetailsMapper>()
        )
    }
}

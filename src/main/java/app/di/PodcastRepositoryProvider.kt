/*
 * Builds the PodcastRemoteDataSource as a PodcastRemoteDataSourceImpl. It is given the PodcastsApi
 * and the PodcastSubscriptionsApi resolved from the scope, in that positional order.
 */
package app.di

import app.podcast.datasource.PodcastRemoteDataSource
import app.podcast.datasource.PodcastRemoteDataSourceImpl
import com.minolix.app.data.api.gateway.PodcastSubscriptionsApi
import com.minolix.app.data.api.gateway.PodcastsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PodcastRepositoryProvider : Function2<Scope, DefinitionParameters, PodcastRemoteDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastRemoteDataSource {
        return PodcastRemoteDataSourceImpl(scope.get<PodcastsApi>(), scope.get<PodcastSubscriptionsApi>())
    }
}

/*
 * Binds EpisodeRemoteDataSource to EpisodesApiRemoteDataSource, which is built over the scope's
 * EpisodesApi.
 */
package app.di

import app.podcast.episode.source.EpisodeRemoteDataSource
import app.podcast.episode.source.EpisodesApiRemoteDataSource
import com.minolix.app.data.api.gateway.EpisodesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Episodes from EpisodesApi.
 */
object EpisodeRemoteDataSourceDefinition : Function2<Scope, DefinitionParameters, EpisodeRemoteDataSource> {
    /**
     * EpisodesApi is resolved with no qualifier on each invoke; parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeRemoteDataSource =
        EpisodesApiRemoteDataSource(
            scope.get(EpisodesApi::class, null, null)
        )
}

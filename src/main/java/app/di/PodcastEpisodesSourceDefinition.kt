/*
 * Exposes PodcastEpisodesRepositoryImpl under the PodcastEpisodesSource type, built from the
 * episode local and remote data sources and the PodcastEpisodeMapper.
 */
package app.di

import app.podcast.episode.PodcastEpisodeMapper
import app.podcast.episode.PodcastEpisodesRepositoryImpl
import app.podcast.episode.PodcastEpisodesSource
import app.podcast.episode.source.EpisodeLocalDataSource
import app.podcast.episode.source.EpisodeRemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes PodcastEpisodesRepositoryImpl as PodcastEpisodesSource.
 */
object PodcastEpisodesSourceDefinition : Function2<Scope, DefinitionParameters, PodcastEpisodesSource> {
    /**
     * Consumers asking for PodcastEpisodesSource get this implementation, and the local source
     * must precede the remote one to match the constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastEpisodesSource =
        PodcastEpisodesRepositoryImpl(
            scope.get(EpisodeLocalDataSource::class, null, null),
            scope.get(EpisodeRemoteDataSource::class, null, null),
            scope.get(PodcastEpisodeMapper::class, null, null)
        )
}

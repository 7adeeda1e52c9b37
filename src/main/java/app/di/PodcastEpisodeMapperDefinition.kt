/*
 * Provides a PodcastEpisodeMapper built with no arguments; both PlaylistRepositoryDefinition and
 * PodcastEpisodesSourceDefinition resolve it by this type.
 */
package app.di

import app.podcast.episode.PodcastEpisodeMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The PodcastEpisodeMapper.
 */
object PodcastEpisodeMapperDefinition : Function2<Scope, DefinitionParameters, PodcastEpisodeMapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastEpisodeMapper =
        PodcastEpisodeMapper()
}

package app.di

import app.podcast.episode.PodcastEpisodesSource
import app.library.episodes3.EpisodeRepositoryHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Wraps the PodcastEpisodesSource from scope.get in an EpisodeRepositoryHolder; parameters are
 * unused.
 */
object ProfileRepositoryFactory : Function2<Scope, DefinitionParameters, EpisodeRepositoryHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeRepositoryHolder =
        EpisodeRepositoryHolder(scope.get(PodcastEpisodesSource::class, null, null))
}

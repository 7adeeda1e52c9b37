/*
 * Koin definition for EpisodesHolder built on PodcastEpisodesSource, the same source that
 * ProfileRepositoryFactory and ReadingSessionFactory resolve.
 */
package app.di

import app.podcast.episode.PodcastEpisodesSource
import app.podcast.usecase.EpisodesHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EpisodesHolder over the PodcastEpisodesSource from scope.get; parameters are unused.
 */
object ProgressRepositoryFactory : Function2<Scope, DefinitionParameters, EpisodesHolder> {
    /**
     * Caller parameters are ignored, and the source comes from its unqualified binding.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesHolder =
        EpisodesHolder(scope.get(PodcastEpisodesSource::class, null, null))
}

/*
 * Builds EpisodeDetailsLoader from the podcast episodes source, FileBoxManager and
 * PlayerStateRepository. EpisodesListLoaderDefinition passes the same three types, in the same
 * order, to EpisodesListLoader.
 */
package app.di

import app.account.FileBoxManager
import app.player.state2.PlayerStateRepository
import app.podcast.episode.PodcastEpisodesSource
import app.podcast.usecase.EpisodeDetailsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EpisodeDetailsLoader.
 */
object EpisodeDetailsLoaderDefinition : Function2<Scope, DefinitionParameters, EpisodeDetailsLoader> {
    /**
     * PlayerStateRepository is imported from app.player.state2, and the argument order is
     * positional.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodeDetailsLoader =
        EpisodeDetailsLoader(
            scope.get(PodcastEpisodesSource::class, null, null),
            scope.get(FileBoxManager::class, null, null),
            scope.get(PlayerStateRepository::class, null, null)
        )
}

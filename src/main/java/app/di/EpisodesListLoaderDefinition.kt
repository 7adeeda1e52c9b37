/*
 * Builds EpisodesListLoader from the podcast episodes source, FileBoxManager and
 * PlayerStateRepository, the same three inputs EpisodeDetailsLoaderDefinition gives
 * EpisodeDetailsLoader.
 */
package app.di

import app.account.FileBoxManager
import app.player.state2.PlayerStateRepository
import app.podcast.episode.PodcastEpisodesSource
import app.podcast.usecase.EpisodesListLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EpisodesListLoader.
 */
object EpisodesListLoaderDefinition : Function2<Scope, DefinitionParameters, EpisodesListLoader> {
    /**
     * The three lookups are positional and unqualified; parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesListLoader =
        EpisodesListLoader(
            scope.get(PodcastEpisodesSource::class, null, null),
            scope.get(FileBoxManager::class, null, null),
            scope.get(PlayerStateRepository::class, null, null)
        )
}

/*
 * Builds EpisodePlayerCollector from the episode player-state use case and FileBoxManager. Per
 * GetEpisodePlayerStateUseCaseDefinition, that use case itself wraps PlayerStateRepository.
 */
package app.di

import app.account.FileBoxManager
import app.player.state.EpisodePlayerCollector
import app.player.state.GetEpisodePlayerStateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds EpisodePlayerCollector.
 */
object EpisodePlayerCollectorDefinition : Function2<Scope, DefinitionParameters, EpisodePlayerCollector> {
    /**
     * Two positional lookups are made, the use case before FileBoxManager, with no caller
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodePlayerCollector =
        EpisodePlayerCollector(
            scope.get(GetEpisodePlayerStateUseCase::class, null, null),
            scope.get(FileBoxManager::class, null, null)
        )
}

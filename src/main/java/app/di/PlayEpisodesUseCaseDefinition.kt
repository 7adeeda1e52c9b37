/*
 * Creates PlayEpisodesUseCase from the player controller, the episode player collector and player
 * storage, all resolved by type from the calling scope.
 */
package app.di

import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.player.state.EpisodePlayerCollector
import app.player.state.PlayEpisodesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlayEpisodesUseCase.
 */
object PlayEpisodesUseCaseDefinition : Function2<Scope, DefinitionParameters, PlayEpisodesUseCase> {
    /**
     * Each invoke yields a new instance, and resolution fails if any of the three types is missing
     * from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayEpisodesUseCase =
        PlayEpisodesUseCase(
            scope.get(PlayerController::class, null, null),
            scope.get(EpisodePlayerCollector::class, null, null),
            scope.get(PlayerStorage::class, null, null)
        )
}

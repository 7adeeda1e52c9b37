/*
 * Builds PlayerStateSaver from two views of player state, PlayerStateWrapper and
 * StateRepositoryWrapper, plus PlayerStorage. Both wrappers are themselves defined over
 * PlayerStateRepository, so all three lookups must be registered for this one to resolve.
 */
package app.di

import app.episodes.list.PlayerStateSaver
import app.episodes.list.PlayerStorage
import app.player.state.PlayerStateWrapper
import app.player.state.StateRepositoryWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Saves the player's progress.
 */
object PlayerStateSaverDefinition : Function2<Scope, DefinitionParameters, PlayerStateSaver> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerStateSaver =
        PlayerStateSaver(
            scope.get(PlayerStateWrapper::class, null, null),
            scope.get(StateRepositoryWrapper::class, null, null),
            scope.get(PlayerStorage::class, null, null)
        )
}

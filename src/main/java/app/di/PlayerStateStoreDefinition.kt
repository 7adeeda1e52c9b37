/*
 * Builds PlayerStateStore over the PlayerStateRepository resolved by type, the same lookup used by
 * the other player state wrappers.
 */
package app.di

import app.player.state.PlayerStateStore
import app.player.state2.PlayerStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlayerStateStore.
 */
object PlayerStateStoreDefinition : Function2<Scope, DefinitionParameters, PlayerStateStore> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerStateStore =
        PlayerStateStore(
            scope.get(PlayerStateRepository::class, null, null)
        )
}

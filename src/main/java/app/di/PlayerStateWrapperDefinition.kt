/*
 * Builds PlayerStateWrapper over the scope's PlayerStateRepository; PlayerStateSaverDefinition
 * depends on the result of this definition.
 */
package app.di

import app.player.state.PlayerStateWrapper
import app.player.state2.PlayerStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlayerStateWrapper.
 */
object PlayerStateWrapperDefinition : Function2<Scope, DefinitionParameters, PlayerStateWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerStateWrapper =
        PlayerStateWrapper(
            scope.get(PlayerStateRepository::class, null, null)
        )
}

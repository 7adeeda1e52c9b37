/*
 * Builds StateRepositoryWrapper over PlayerStateRepository; PlayerStateSaverDefinition resolves
 * the result together with PlayerStateWrapper.
 */
package app.di

import app.player.state.StateRepositoryWrapper
import app.player.state2.PlayerStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds StateRepositoryWrapper.
 */
object StateRepositoryWrapperDefinition : Function2<Scope, DefinitionParameters, StateRepositoryWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): StateRepositoryWrapper =
        StateRepositoryWrapper(
            scope.get(PlayerStateRepository::class, null, null)
        )
}

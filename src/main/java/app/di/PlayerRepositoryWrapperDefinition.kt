/*
 * Wraps the scope's PlayerStateRepository in a PlayerRepositoryWrapper. PlayerStateStore,
 * PlayerStateWrapper and StateRepositoryWrapper are also built by resolving this same repository
 * type.
 */
package app.di

import app.player.state.PlayerRepositoryWrapper
import app.player.state2.PlayerStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlayerRepositoryWrapper.
 */
object PlayerRepositoryWrapperDefinition : Function2<Scope, DefinitionParameters, PlayerRepositoryWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerRepositoryWrapper =
        PlayerRepositoryWrapper(
            scope.get(PlayerStateRepository::class, null, null)
        )
}

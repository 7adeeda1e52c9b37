/*
 * Returns a new PlayerStateRepositoryImpl, typed as PlayerStateRepository, on each invocation. It
 * takes nothing from the scope or the parameters.
 */
package app.di

import app.player.state2.PlayerStateRepository
import app.player.state2.PlayerStateRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PlaylistFactory : Function2<Scope, DefinitionParameters, PlayerStateRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerStateRepository {
        return PlayerStateRepositoryImpl()
    }
}

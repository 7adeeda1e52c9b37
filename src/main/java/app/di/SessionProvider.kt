/*
 * Wraps the PlayerStateRepository resolved from the scope in a PlayerStateRepoWrapper. The
 * definition parameters go unused.
 */
package app.di

import app.player.state.PlayerStateRepoWrapper
import app.player.state2.PlayerStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionProvider : Function2<Scope, DefinitionParameters, PlayerStateRepoWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerStateRepoWrapper {
        return PlayerStateRepoWrapper(scope.get<PlayerStateRepository>())
    }
}

/*
 * Builds GetEpisodePlayerStateUseCase over PlayerStateRepository from app.player.state2;
 * EpisodePlayerCollector takes the result.
 */
package app.di

import app.player.state.GetEpisodePlayerStateUseCase
import app.player.state2.PlayerStateRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetEpisodePlayerStateUseCase.
 */
object GetEpisodePlayerStateUseCaseDefinition : Function2<Scope, DefinitionParameters, GetEpisodePlayerStateUseCase> {
    /**
     * One unqualified lookup is made; parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEpisodePlayerStateUseCase =
        GetEpisodePlayerStateUseCase(
            scope.get(PlayerStateRepository::class, null, null)
        )
}

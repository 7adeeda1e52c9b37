/*
 * Koin definition for PlayerStateHolder, combining the chapter use case and the book player state
 * use case, which BookRepositoryFactory and ChapterRepositoryFactory build.
 */
package app.di

import app.player.state.BookPlayerStateUseCase
import app.player.state.GetChaptersUseCase
import app.player.state.PlayerStateHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * PlayerStateHolder takes GetChaptersUseCase first, then BookPlayerStateUseCase, both from
 * scope.get.
 */
object ContentPagerFactory : Function2<Scope, DefinitionParameters, PlayerStateHolder> {
    /**
     * Caller parameters are ignored, and each lookup uses the unqualified binding of its type.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerStateHolder =
        PlayerStateHolder(
            scope.get(GetChaptersUseCase::class, null, null),
            scope.get(BookPlayerStateUseCase::class, null, null)
        )
}

/*
 * Koin definition for BookPlayerStateUseCase, which AnnotationRepositoryFactory,
 * ContentPagerFactory and ReadingSessionFactory each resolve.
 */
package app.di

import app.player.state2.PlayerStateRepository
import app.player.state.BookPlayerStateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds BookPlayerStateUseCase over the PlayerStateRepository from scope.get; parameters are
 * unused.
 */
object ChapterRepositoryFactory : Function2<Scope, DefinitionParameters, BookPlayerStateUseCase> {
    /**
     * The PlayerStateRepository imported from app.player.state2 is resolved with a null qualifier
     * and no parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): BookPlayerStateUseCase =
        BookPlayerStateUseCase(scope.get(PlayerStateRepository::class, null, null))
}

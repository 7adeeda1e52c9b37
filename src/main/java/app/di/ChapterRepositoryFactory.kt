package app.di

import app.player.state2.PlayerStateRepository
import app.player.state.BookPlayerStateUseCase

/**
 * Builds BookPlayerStateUseCase over the PlayerStateRepository from scope.b; parameters are
 * unused.
 */
object ChapterRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, BookPlayerStateUseCase> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): BookPlayerStateUseCase =
        BookPlayerStateUseCase(scope.b(PlayerStateRepository::class, null, null))
}

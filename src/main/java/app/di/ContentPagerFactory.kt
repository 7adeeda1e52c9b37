package app.di

import app.player.state.BookPlayerStateUseCase
import app.player.state.GetChaptersUseCase
import app.player.state.PlayerStateHolder

/**
 * PlayerStateHolder takes GetChaptersUseCase first, then BookPlayerStateUseCase, both from
 * scope.b.
 */
object ContentPagerFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PlayerStateHolder> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): PlayerStateHolder =
        PlayerStateHolder(
            scope.b(GetChaptersUseCase::class, null, null),
            scope.b(BookPlayerStateUseCase::class, null, null)
        )
}

package app.di

import app.book.usecase.GetLikesUseCase
import app.likes.LikesRepository

object SingleDependencyFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, GetLikesUseCase> {

    override fun invoke(
        scope: g1.a.c.o.a,
        params: g1.a.c.l.a,
    ): GetLikesUseCase {
        // A new use case is built on every invoke; params is never read.
        return GetLikesUseCase(
            scope.b(LikesRepository::class, null, null),
        )
    }
}

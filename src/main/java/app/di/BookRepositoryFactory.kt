package app.di

import app.client.core.data.repository.books.BookRepository
import app.player.state.GetChaptersUseCase

/**
 * Builds GetChaptersUseCase over the BookRepository from scope.b; parameters are unused.
 */
object BookRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, GetChaptersUseCase> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): GetChaptersUseCase =
        GetChaptersUseCase(scope.b(BookRepository::class, null, null))
}

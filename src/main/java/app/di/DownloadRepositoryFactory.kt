package app.di

import app.client.core.data.repository.book.BookDetailsRepository
import app.book.usecase.GetBookUseCase

/**
 * Builds GetBookUseCase over the BookDetailsRepository from scope.b; parameters are unused.
 */
object DownloadRepositoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, GetBookUseCase> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): GetBookUseCase =
        GetBookUseCase(scope.b(BookDetailsRepository::class, null, null))
}

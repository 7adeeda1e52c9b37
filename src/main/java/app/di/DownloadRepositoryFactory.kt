package app.di

import app.books.repository2.BookRepository
import app.book.usecase.GetBookUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetBookUseCase over the BookRepository (book details) from scope.get; parameters are unused.
 */
object DownloadRepositoryFactory : Function2<Scope, DefinitionParameters, GetBookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBookUseCase =
        GetBookUseCase(scope.get(BookRepository::class, null, null))
}

package app.di

import app.client.core.data.repository.book.BookDetailsRepository
import app.book.usecase.GetBookUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetBookUseCase over the BookDetailsRepository from scope.get; parameters are unused.
 */
object DownloadRepositoryFactory : Function2<Scope, DefinitionParameters, GetBookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetBookUseCase =
        GetBookUseCase(scope.get(BookDetailsRepository::class, null, null))
}

package app.di

import app.books.repository.BookRepository
import app.player.state.GetChaptersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetChaptersUseCase over the BookRepository from scope.get; parameters are unused.
 */
object BookRepositoryFactory : Function2<Scope, DefinitionParameters, GetChaptersUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetChaptersUseCase =
        GetChaptersUseCase(scope.get(BookRepository::class, null, null))
}

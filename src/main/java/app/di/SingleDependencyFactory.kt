/*
 * A Koin definition that creates a GetLikesUseCase from the LikesRepository bound in the scope.
 */
package app.di

import app.book.usecase.GetLikesUseCase
import app.likes.LikesRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SingleDependencyFactory : Function2<Scope, DefinitionParameters, GetLikesUseCase> {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): GetLikesUseCase {
        // The repository is fetched by type alone, and params goes unused.
        return GetLikesUseCase(
            scope.get(LikesRepository::class, null, null),
        )
    }
}

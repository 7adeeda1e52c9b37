/*
 * Builds GetCategoriesUseCase over the CategoriesRepository resolved from the scope. The
 * definition parameters go unused.
 */
package app.di

import app.categories.repository.CategoriesRepository
import app.home.usecase.GetCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LibraryRepositoryProvider : Function2<Scope, DefinitionParameters, GetCategoriesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCategoriesUseCase {
        return GetCategoriesUseCase(scope.get<CategoriesRepository>())
    }
}

/*
 * Builds GetAllCategoriesUseCase over the CategoriesRepository resolved from the scope. The same
 * repository type also backs GetCategoriesUseCase.
 */
package app.di

import app.categories.repository.CategoriesRepository
import app.home.usecase.GetAllCategoriesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReviewRepositoryProvider : Function2<Scope, DefinitionParameters, GetAllCategoriesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetAllCategoriesUseCase {
        return GetAllCategoriesUseCase(scope.get<CategoriesRepository>())
    }
}

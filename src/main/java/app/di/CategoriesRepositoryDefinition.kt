/*
 * Builds the categories repository from the remote source, the local source and CategoryMapper,
 * each provided by its own definition in this package.
 */
package app.di

import app.categories.repository.CategoriesRepository
import app.categories.repository.CategoriesRepositoryImpl
import app.categories.repository.CategoryMapper
import app.category.source.CategoriesRemoteSource
import app.category.source.CategoryLocalSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes CategoriesRepositoryImpl as CategoriesRepository.
 */
object CategoriesRepositoryDefinition : Function2<Scope, DefinitionParameters, CategoriesRepository> {
    /**
     * The order differs from the book repositories: remote comes first, then local, then the
     * mapper, matching CategoriesRepositoryImpl's constructor.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoriesRepository =
        CategoriesRepositoryImpl(
            scope.get(CategoriesRemoteSource::class, null, null),
            scope.get(CategoryLocalSource::class, null, null),
            scope.get(CategoryMapper::class, null, null)
        )
}

/*
 * Provides a CategoryMapper, built with no arguments, for CategoriesRepositoryImpl.
 */
package app.di

import app.categories.repository.CategoryMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The CategoryMapper.
 */
object CategoryMapperDefinition : Function2<Scope, DefinitionParameters, CategoryMapper> {
    /**
     * No lookups are made; each invoke returns a new mapper.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryMapper =
        CategoryMapper()
}

/*
 * Binds CategoryLocalSource to a new CategoryLocalSourceImpl, which has no dependencies and is
 * used by the categories repository.
 */
package app.di

import app.category.source.CategoryLocalSource
import app.category.source.CategoryLocalSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes CategoryLocalSourceImpl as CategoryLocalSource.
 */
object CategoryLocalSourceDefinition : Function2<Scope, DefinitionParameters, CategoryLocalSource> {
    /**
     * Nothing is resolved and parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryLocalSource =
        CategoryLocalSourceImpl()
}

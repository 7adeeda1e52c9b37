/*
 * Supplies CategoriesRemoteSource as a CategoriesRemoteSourceImpl over CategoriesApi;
 * CategoriesRepositoryDefinition takes it as its first argument.
 */
package app.di

import app.category.source.CategoriesRemoteSource
import app.category.source.CategoriesRemoteSourceImpl
import com.minolix.app.data.api.gateway.CategoriesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes CategoriesRemoteSourceImpl over CategoriesApi.
 */
object CategoriesRemoteSourceDefinition : Function2<Scope, DefinitionParameters, CategoriesRemoteSource> {
    /**
     * Only CategoriesApi is looked up, with no qualifier, so the scope needs a default,
     * unqualified CategoriesApi definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoriesRemoteSource =
        CategoriesRemoteSourceImpl(
            scope.get(CategoriesApi::class, null, null)
        )
}

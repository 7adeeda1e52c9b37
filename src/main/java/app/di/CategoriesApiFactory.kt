/*
 * Creates the CategoriesApi interface through the ApiServiceLocator resolved from the scope, the
 * same path AuthApi and LanguagesApi take. The parameters are never read.
 */
package app.di

import com.minolix.app.data.api.gateway.CategoriesApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.network.ApiServiceLocator

object CategoriesApiFactory : Function2<Scope, DefinitionParameters, CategoriesApi> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): CategoriesApi {
        return (receiver.get(ApiServiceLocator::class, null, null) as ApiServiceLocator).create(CategoriesApi::class.java)
    }
}

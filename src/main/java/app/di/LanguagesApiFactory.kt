/*
 * Creates the LanguagesApi interface through the ApiServiceLocator found in the scope, the same
 * path used for AuthApi and CategoriesApi. The parameters are unused.
 */
package app.di

import com.minolix.app.data.api.gateway.LanguagesApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.network.ApiServiceLocator

object LanguagesApiFactory : Function2<Scope, DefinitionParameters, LanguagesApi> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): LanguagesApi {
        return (receiver.get(ApiServiceLocator::class, null, null) as ApiServiceLocator).create(LanguagesApi::class.java)
    }
}

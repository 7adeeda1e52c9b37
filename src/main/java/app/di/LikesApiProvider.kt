/*
 * Obtains a LikesApi implementation by passing its Java class to the scope's ApiServiceLocator
 * create method.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.LikesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LikesApiProvider : Function2<Scope, DefinitionParameters, LikesApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LikesApi {
        return scope.get<ApiServiceLocator>().create(LikesApi::class.java)
    }
}

/*
 * Supplies AuthApi by resolving the shared ApiServiceLocator from the Koin scope and asking it to
 * create the AuthApi interface. Definition parameters are ignored.
 */
package app.di

import com.minolix.app.data.api.gateway.AuthApi
import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.network.ApiServiceLocator

object AuthApiFactory : Function2<Scope, DefinitionParameters, AuthApi> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): AuthApi {
        return (receiver.get(ApiServiceLocator::class, null, null) as ApiServiceLocator).create(AuthApi::class.java)
    }
}

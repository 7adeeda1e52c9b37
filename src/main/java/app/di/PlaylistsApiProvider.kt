package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.PlaylistsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for PlaylistsApi. The service is created by the ApiServiceLocator resolved from the
 * same scope.
 */
object PlaylistsApiProvider : Function2<Scope, DefinitionParameters, PlaylistsApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistsApi {
        return scope.get<ApiServiceLocator>().create(PlaylistsApi::class.java)
    }
}

/*
 * Obtains a PodcastsApi implementation by passing its Java class to create on the
 * ApiServiceLocator resolved from the scope.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.PodcastsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PodcastsApiProvider : Function2<Scope, DefinitionParameters, PodcastsApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastsApi {
        return scope.get<ApiServiceLocator>().create(PodcastsApi::class.java)
    }
}

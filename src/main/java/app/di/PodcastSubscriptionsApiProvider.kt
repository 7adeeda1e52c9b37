package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.PodcastSubscriptionsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for PodcastSubscriptionsApi. The service is created by the ApiServiceLocator resolved from the
 * same scope.
 */
object PodcastSubscriptionsApiProvider : Function2<Scope, DefinitionParameters, PodcastSubscriptionsApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastSubscriptionsApi {
        return scope.get<ApiServiceLocator>().create(PodcastSubscriptionsApi::class.java)
    }
}

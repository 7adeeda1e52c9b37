package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.PodcastNotesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for PodcastNotesApi. The service is created by the ApiServiceLocator resolved from the
 * same scope.
 */
object PodcastNotesApiProvider : Function2<Scope, DefinitionParameters, PodcastNotesApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastNotesApi {
        return scope.get<ApiServiceLocator>().create(PodcastNotesApi::class.java)
    }
}

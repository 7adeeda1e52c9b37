package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.EpisodesLibraryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for EpisodesLibraryApi. The service is created by the ApiServiceLocator resolved from the
 * same scope.
 */
object EpisodesLibraryApiProvider : Function2<Scope, DefinitionParameters, EpisodesLibraryApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesLibraryApi {
        return scope.get<ApiServiceLocator>().create(EpisodesLibraryApi::class.java)
    }
}

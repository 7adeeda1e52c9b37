/*
 * Obtains an EpisodesApi implementation by handing the interface's Java class to create on the
 * scope's ApiServiceLocator.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.EpisodesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object EpisodesApiProvider : Function2<Scope, DefinitionParameters, EpisodesApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesApi {
        return scope.get<ApiServiceLocator>().create(EpisodesApi::class.java)
    }
}

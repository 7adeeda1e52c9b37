/*
 * Obtains a NotesApi implementation by passing its Java class to the scope's ApiServiceLocator
 * create method.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.NotesApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object NotesApiProvider : Function2<Scope, DefinitionParameters, NotesApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotesApi {
        return scope.get<ApiServiceLocator>().create(NotesApi::class.java)
    }
}

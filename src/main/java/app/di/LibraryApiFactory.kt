/*
 * Koin definition producing LibraryApi through ApiServiceLocator.create.
 */
package app.di

import app.network.ApiServiceLocator
import com.minolix.app.data.api.gateway.LibraryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LibraryApiFactory : Function2<Scope, DefinitionParameters, LibraryApi> {
    /**
     * The locator is resolved from the scope, then given LibraryApi's Java class; parameters are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryApi =
        scope.get<ApiServiceLocator>(ApiServiceLocator::class, null, null).create(LibraryApi::class.java)
}

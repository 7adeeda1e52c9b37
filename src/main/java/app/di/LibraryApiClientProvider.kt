/*
 * Builds the LibraryRemoteSource as a LibraryRemoteSourceImpl over two API gateways resolved from
 * the scope.
 */
package app.di

import app.library.source.LibraryRemoteSource
import app.library.source.LibraryRemoteSourceImpl
import com.minolix.app.data.api.gateway.EpisodesLibraryApi
import com.minolix.app.data.api.gateway.LibraryApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LibraryApiClientProvider : Function2<Scope, DefinitionParameters, LibraryRemoteSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryRemoteSource {
        // The library API comes first and the episodes library API second, matching the
        // constructor's positional order.
        return LibraryRemoteSourceImpl(
            scope.get<LibraryApi>(),
            scope.get<EpisodesLibraryApi>()
        )
    }
}

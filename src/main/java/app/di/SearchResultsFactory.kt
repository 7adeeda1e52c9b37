/*
 * Returns a new LibraryLocalSourceImpl, typed as LibraryLocalSource, on each invocation. It needs
 * no dependencies.
 */
package app.di

import app.library.source.LibraryLocalSource
import app.library.source.LibraryLocalSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SearchResultsFactory : Function2<Scope, DefinitionParameters, LibraryLocalSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryLocalSource {
        return LibraryLocalSourceImpl()
    }
}

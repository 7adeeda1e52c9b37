/*
 * Wraps the LibraryLocalSource resolved from the scope in a LibraryLocalHolder. The definition
 * parameters go unused.
 */
package app.di

import app.library.items.LibraryLocalHolder
import app.library.source.LibraryLocalSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object DownloadQueueFactory : Function2<Scope, DefinitionParameters, LibraryLocalHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LibraryLocalHolder {
        return LibraryLocalHolder(scope.get<LibraryLocalSource>())
    }
}

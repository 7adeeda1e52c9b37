/*
 * Binds PlaylistsLocalSource to a PlaylistsLocalSourceImpl created with no arguments, so it draws
 * nothing from the scope and ignores the parameters.
 */
package app.di

import app.playlists.repository.PlaylistsLocalSource
import app.playlists.repository.PlaylistsLocalSourceImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes PlaylistsLocalSourceImpl as PlaylistsLocalSource.
 */
object PlaylistsLocalSourceDefinition : Function2<Scope, DefinitionParameters, PlaylistsLocalSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistsLocalSource =
        PlaylistsLocalSourceImpl()
}

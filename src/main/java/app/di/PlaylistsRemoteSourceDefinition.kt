/*
 * Binds PlaylistsRemoteSource to PlaylistsRemoteSourceImpl over the PlaylistsApi resolved from the
 * scope. That API is created by PlaylistsApiProvider through the ApiServiceLocator, and
 * PlaylistRepositoryImpl consumes the result.
 */
package app.di

import app.playlists.repository.PlaylistsRemoteSource
import app.playlists.repository.PlaylistsRemoteSourceImpl
import com.minolix.app.data.api.gateway.PlaylistsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Exposes PlaylistsRemoteSourceImpl over PlaylistsApi.
 */
object PlaylistsRemoteSourceDefinition : Function2<Scope, DefinitionParameters, PlaylistsRemoteSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistsRemoteSource =
        PlaylistsRemoteSourceImpl(
            scope.get(PlaylistsApi::class, null, null)
        )
}

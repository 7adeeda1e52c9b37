/*
 * Builds UpdatePlaylistUseCase on the PlaylistRepository interface, resolved through
 * PlaylistRepositoryDefinition like the other playlist use cases.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.UpdatePlaylistUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds UpdatePlaylistUseCase.
 */
object UpdatePlaylistUseCaseDefinition : Function2<Scope, DefinitionParameters, UpdatePlaylistUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdatePlaylistUseCase =
        UpdatePlaylistUseCase(
            scope.get(PlaylistRepository::class, null, null)
        )
}

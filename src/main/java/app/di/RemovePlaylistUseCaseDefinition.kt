/*
 * Builds RemovePlaylistUseCase on the PlaylistRepository interface.
 * PlaylistDetailViewModelDefinition then resolves this use case by type.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.RemovePlaylistUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds RemovePlaylistUseCase.
 */
object RemovePlaylistUseCaseDefinition : Function2<Scope, DefinitionParameters, RemovePlaylistUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemovePlaylistUseCase =
        RemovePlaylistUseCase(
            scope.get(PlaylistRepository::class, null, null)
        )
}

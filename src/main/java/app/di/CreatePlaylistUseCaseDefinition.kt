/*
 * Builds CreatePlaylistUseCase over PlaylistRepository, the same repository type that
 * GetPlaylistUseCaseDefinition hands to GetPlaylistUseCase.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.CreatePlaylistUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds CreatePlaylistUseCase.
 */
object CreatePlaylistUseCaseDefinition : Function2<Scope, DefinitionParameters, CreatePlaylistUseCase> {
    /**
     * One lookup is made by class with no qualifier; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreatePlaylistUseCase =
        CreatePlaylistUseCase(
            scope.get(PlaylistRepository::class, null, null)
        )
}

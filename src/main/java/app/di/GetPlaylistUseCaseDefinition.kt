/*
 * Builds GetPlaylistUseCase over PlaylistRepository, the same repository type
 * CreatePlaylistUseCase receives.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.GetPlaylistUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds GetPlaylistUseCase.
 */
object GetPlaylistUseCaseDefinition : Function2<Scope, DefinitionParameters, GetPlaylistUseCase> {
    /**
     * A single lookup is made; parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetPlaylistUseCase =
        GetPlaylistUseCase(
            scope.get(PlaylistRepository::class, null, null)
        )
}

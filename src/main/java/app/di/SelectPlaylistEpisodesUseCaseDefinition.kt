/*
 * Builds SelectPlaylistEpisodesUseCase on PlaylistRepository. PlaylistDetailViewModelDefinition
 * resolves it, so that view model needs this definition registered.
 */
package app.di

import app.playlist.repository.PlaylistRepository
import app.playlist.usecase.SelectPlaylistEpisodesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds SelectPlaylistEpisodesUseCase.
 */
object SelectPlaylistEpisodesUseCaseDefinition : Function2<Scope, DefinitionParameters, SelectPlaylistEpisodesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SelectPlaylistEpisodesUseCase =
        SelectPlaylistEpisodesUseCase(
            scope.get(PlaylistRepository::class, null, null)
        )
}

/*
 * Assembles GetPlaylistEpisodesUseCase from the playlist repository, the file box manager and the
 * player state repository, each resolved from the scope.
 */
package app.di

import app.player.state2.PlayerStateRepository
import app.playlist.repository.PlaylistRepository
import app.account.FileBoxManager
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LinkedDependencyDefinition : Function2<Scope, DefinitionParameters, GetPlaylistEpisodesUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetPlaylistEpisodesUseCase {
        // Each get resolves the unnamed definition of its type, and the argument order here is
        // what ties each one to its constructor slot.
        return GetPlaylistEpisodesUseCase(
            scope.get(PlaylistRepository::class, null, null) as PlaylistRepository,
            scope.get(FileBoxManager::class, null, null) as FileBoxManager,
            scope.get(PlayerStateRepository::class, null, null) as PlayerStateRepository
        )
    }
}

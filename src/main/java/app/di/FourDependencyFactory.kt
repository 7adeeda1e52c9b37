/*
 * Builds a PlaylistPlaybackStarter for Koin by resolving its four collaborators from the given
 * scope.
 */
package app.di

import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.player.state.EpisodePlayerCollector
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import app.playlist.usecase.PlaylistPlaybackStarter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object FourDependencyFactory : Function2<Scope, DefinitionParameters, PlaylistPlaybackStarter> {

    override fun invoke(
        scope: Scope,
        params: DefinitionParameters,
    ): PlaylistPlaybackStarter {
        // The arguments go in constructor order, and each is looked up by type with no qualifier
        // and no parameters. The passed params are never read, so Koin fails here if any of these
        // types is unbound.
        return PlaylistPlaybackStarter(
            scope.get(PlayerController::class, null, null),
            scope.get(GetPlaylistEpisodesUseCase::class, null, null),
            scope.get(EpisodePlayerCollector::class, null, null),
            scope.get(PlayerStorage::class, null, null),
        )
    }
}

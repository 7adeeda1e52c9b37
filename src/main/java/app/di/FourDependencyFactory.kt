package app.di

import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.player.state.EpisodePlayerCollector
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import app.playlist.usecase.PlaylistPlaybackStarter

object FourDependencyFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, PlaylistPlaybackStarter> {

    override fun invoke(
        scope: g1.a.c.o.a,
        params: g1.a.c.l.a,
    ): PlaylistPlaybackStarter {
        // Arguments follow PlaylistPlaybackStarter's constructor order by position, so a new
        // constructor parameter needs a matching lookup here; params is unused.
        return PlaylistPlaybackStarter(
            scope.b(PlayerController::class, null, null),
            scope.b(GetPlaylistEpisodesUseCase::class, null, null),
            scope.b(EpisodePlayerCollector::class, null, null),
            scope.b(PlayerStorage::class, null, null),
        )
    }
}

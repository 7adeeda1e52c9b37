package app.di

import app.account.AuthPrefs
import app.player.state.PlaybackQueue
import app.playlist.usecase.EpisodePlaybackStarter
import app.client.core.domain.usecase.playlist.GetPlaylistUseCase
import app.client.core.domain.usecase.playlist.RemovePlaylistUseCase
import app.client.core.domain.usecase.playlist.UpdatePlaylistUseCase
import app.navigation.AppRouter
import app.playlist.edit.CommentsViewModel

/**
 * Assembles CommentsViewModel from seven scope.b lookups and one value taken from parameters.
 */
object CommentsStoreFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, CommentsViewModel> {
    /**
     * The argument order must match the constructor. parameters.a() fills the last slot, so
     * callers must supply that value.
     */
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): CommentsViewModel =
        CommentsViewModel(
            scope.b(AppRouter::class, null, null),
            scope.b(GetPlaylistUseCase::class, null, null),
            scope.b(EpisodePlaybackStarter::class, null, null),
            scope.b(UpdatePlaylistUseCase::class, null, null),
            scope.b(PlaybackQueue::class, null, null),
            scope.b(RemovePlaylistUseCase::class, null, null),
            scope.b(AuthPrefs::class, null, null),
            parameters.a()
        )
}

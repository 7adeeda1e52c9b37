package app.di

import app.library.items.LibraryEpisodesLoader
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import app.client.core.domain.usecase.playlist.PlaylistsUseCase
import app.client.core.domain.usecase.playlist.SelectPlaylistEpisodesUseCase
import app.navigation.AppRouter
import h.a.a.a.a.f.n.selectepisodes.FeedViewModel

/**
 * Mixes scope.b lookups with two caller-supplied values in the FeedViewModel constructor.
 */
object FeedStoreFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, FeedViewModel> {
    /**
     * parameters.a() is the fourth argument and parameters.b() the seventh. Reordering either one
     * changes what FeedViewModel receives.
     */
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): FeedViewModel =
        FeedViewModel(
            scope.b(AppRouter::class, null, null),
            scope.b(LibraryEpisodesLoader::class, null, null),
            scope.b(SelectPlaylistEpisodesUseCase::class, null, null),
            parameters.a(),
            scope.b(GetPlaylistEpisodesUseCase::class, null, null),
            scope.b(PlaylistsUseCase::class, null, null),
            parameters.b()
        )
}

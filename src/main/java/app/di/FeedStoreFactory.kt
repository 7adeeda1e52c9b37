package app.di

import app.library.items.LibraryEpisodesLoader
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import app.playlist.usecase.PlaylistsUseCase
import app.playlist.usecase.SelectPlaylistEpisodesUseCase
import app.navigation.AppRouter
import h.a.a.a.a.f.n.selectepisodes.FeedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Mixes scope.get lookups with two caller-supplied values in the FeedViewModel constructor.
 */
object FeedStoreFactory : Function2<Scope, DefinitionParameters, FeedViewModel> {
    /**
     * parameters.component1() is the fourth argument and parameters.component2() the seventh. Reordering either one
     * changes what FeedViewModel receives.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FeedViewModel =
        FeedViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(LibraryEpisodesLoader::class, null, null),
            scope.get(SelectPlaylistEpisodesUseCase::class, null, null),
            parameters.component1(),
            scope.get(GetPlaylistEpisodesUseCase::class, null, null),
            scope.get(PlaylistsUseCase::class, null, null),
            parameters.component2()
        )
}

/*
 * Builds the library episodes list's EpisodesViewModel from app.library.episodes, a different
 * class from the Discover screen's class of the same name. It wires the library episodes loader,
 * the play-library use case and the playback queue to the router and auth prefs.
 */
package app.di

import app.account.AuthPrefs
import app.library.episodes.EpisodesViewModel
import app.library.items.LibraryEpisodesLoader
import app.navigation.AppRouter
import app.player.state.PlayLibraryUseCase
import app.player.state.PlaybackQueue
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The library episodes list.
 */
object LibraryEpisodesViewModelDefinition : Function2<Scope, DefinitionParameters, EpisodesViewModel> {
    /**
     * Five positional lookups are made; parameters is unused.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EpisodesViewModel =
        EpisodesViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(LibraryEpisodesLoader::class, null, null),
            scope.get(PlayLibraryUseCase::class, null, null),
            scope.get(PlaybackQueue::class, null, null),
            scope.get(AuthPrefs::class, null, null)
        )
}

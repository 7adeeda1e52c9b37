/*
 * Combines seven scope lookups with one value from the caller to build PlaylistDetailViewModel:
 * the router, the playlist and episode use cases, the playback starter, the PlaybackQueue, removal
 * and episode selection.
 */
package app.di

import app.navigation.AppRouter
import app.player.state.PlaybackQueue
import app.playlist.detail.PlaylistDetailViewModel
import app.playlist.usecase.GetPlaylistEpisodesUseCase
import app.playlist.usecase.GetPlaylistUseCase
import app.playlist.usecase.PlaylistPlaybackStarter
import app.playlist.usecase.RemovePlaylistUseCase
import app.playlist.usecase.SelectPlaylistEpisodesUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A playlist's episodes; the caller passes the playlist id.
 */
object PlaylistDetailViewModelDefinition : Function2<Scope, DefinitionParameters, PlaylistDetailViewModel> {
    /**
     * The caller's first definition parameter goes last in the constructor. component1 casts it to
     * the expected type, so resolving without parameters, or with a value of another type, fails.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlaylistDetailViewModel =
        PlaylistDetailViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetPlaylistUseCase::class, null, null),
            scope.get(GetPlaylistEpisodesUseCase::class, null, null),
            scope.get(PlaylistPlaybackStarter::class, null, null),
            scope.get(PlaybackQueue::class, null, null),
            scope.get(RemovePlaylistUseCase::class, null, null),
            scope.get(SelectPlaylistEpisodesUseCase::class, null, null),
            parameters.component1()
        )
}

package app.di

import app.account.AuthPrefs
import app.player.state.PlaybackQueue
import app.playlist.usecase.EpisodePlaybackStarter
import app.playlist.usecase.GetPlaylistUseCase
import app.playlist.usecase.CreatePlaylistUseCase
import app.playlist.usecase.UpdatePlaylistUseCase
import app.navigation.AppRouter
import app.playlist.edit.CommentsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Assembles CommentsViewModel from seven scope.get lookups and one value taken from parameters.
 */
object CommentsStoreFactory : Function2<Scope, DefinitionParameters, CommentsViewModel> {
    /**
     * The argument order must match the constructor. parameters.component1() fills the last slot, so
     * callers must supply that value.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommentsViewModel =
        CommentsViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetPlaylistUseCase::class, null, null),
            scope.get(EpisodePlaybackStarter::class, null, null),
            scope.get(UpdatePlaylistUseCase::class, null, null),
            scope.get(PlaybackQueue::class, null, null),
            scope.get(CreatePlaylistUseCase::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            parameters.component1()
        )
}

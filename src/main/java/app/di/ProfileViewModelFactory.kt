/*
 * Builds a new PlaylistViewModel on every invoke, passing the AppRouter, PlaylistContentUseCase,
 * AuthPrefs and PlaylistEditUseCase definitions in that order. Because invoke always constructs,
 * whether instances are shared depends on how this factory is registered, not on this code.
 * Parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.account.AuthPrefs
import app.library.playlist.PlaylistViewModel
import app.navigation.AppRouter
import app.playlist.usecase.PlaylistEditUseCase
import app.playlist.usecase.PlaylistContentUseCase

object ProfileViewModelFactory : Function2<Scope, DefinitionParameters, PlaylistViewModel> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): PlaylistViewModel {
        return PlaylistViewModel(
            receiver.get(AppRouter::class, null, null) as AppRouter,
            receiver.get(PlaylistContentUseCase::class, null, null) as PlaylistContentUseCase,
            receiver.get(AuthPrefs::class, null, null) as AuthPrefs,
            receiver.get(PlaylistEditUseCase::class, null, null) as PlaylistEditUseCase
        )
    }
}

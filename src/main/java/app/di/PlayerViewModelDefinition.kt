/*
 * Assembles the player screen's view model from eleven scope lookups: navigation, an Android
 * Context, playback control and settings, auth prefs, notes use cases, player state, chapters and
 * book details. It reads no DefinitionParameters, so the caller passes none.
 */
package app.di

import android.content.Context
import app.account.AuthPrefs
import app.book.usecase.GetBookDetailsUseCase
import app.episodes.list.PlaybackSettings
import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.notes.usecase.BookNotesUseCase
import app.notes.usecase2.NotesPageLoader
import app.player.state.BookPlayerStateUseCase
import app.player.state.GetChaptersUseCase
import app.player.state.PlayerStateHolder
import app.player.ui.PlayerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The player screen.
 */
object PlayerViewModelDefinition : Function2<Scope, DefinitionParameters, PlayerViewModel> {
    /**
     * The Context here is the same scope lookup that NetworkStateDefinition and
     * SharedPreferencesDefinition use. Resolution fails if any of the eleven types lacks a
     * definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerViewModel =
        PlayerViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(Context::class, null, null),
            scope.get(PlayerController::class, null, null),
            scope.get(PlaybackSettings::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(BookNotesUseCase::class, null, null),
            scope.get(NotesPageLoader::class, null, null),
            scope.get(PlayerStateHolder::class, null, null),
            scope.get(GetChaptersUseCase::class, null, null),
            scope.get(BookPlayerStateUseCase::class, null, null),
            scope.get(GetBookDetailsUseCase::class, null, null)
        )
}

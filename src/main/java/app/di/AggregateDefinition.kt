/*
 * Builds the main screen's MainViewModel for Koin by resolving twelve collaborators from the scope
 * the definition runs in. Each lookup asks for its type with no qualifier and no parameters, so it
 * picks the unnamed definition of that type. The results go to the constructor in positional
 * order.
 */
package app.di

import app.account.AuthPrefs
import app.account.LanguagePrefs
import app.account.LibrarySyncComponents
import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.player.state.PlayEpisodesUseCase
import app.player.state.PlayLibraryUseCase
import app.player.state.PlayPodcastUseCase
import app.player.state.PlayerUseCases
import app.playlist.usecase.EpisodePlaybackStarter
import app.playlist.usecase.PlaylistPlaybackStarter
import app.navigation.AppRouter
import com.minolix.app.presentation.flow.main.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Matches the Function2<Scope, DefinitionParameters, T> shape of a Koin definition body, so a
 * single stateless object can be registered in place of a lambda.
 */
object AggregateDefinition : Function2<Scope, DefinitionParameters, MainViewModel> {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel {
        // Argument order must follow the MainViewModel constructor, and any type without a
        // definition makes its lookup fail before construction starts.
        return MainViewModel(
            scope.get(AppRouter::class, null, null) as AppRouter,
            scope.get(PlayerController::class, null, null) as PlayerController,
            scope.get(PlayerStorage::class, null, null) as PlayerStorage,
            scope.get(LibrarySyncComponents::class, null, null) as LibrarySyncComponents,
            scope.get(PlayerUseCases::class, null, null) as PlayerUseCases,
            scope.get(LanguagePrefs::class, null, null) as LanguagePrefs,
            scope.get(PlayPodcastUseCase::class, null, null) as PlayPodcastUseCase,
            scope.get(PlayEpisodesUseCase::class, null, null) as PlayEpisodesUseCase,
            scope.get(PlaylistPlaybackStarter::class, null, null) as PlaylistPlaybackStarter,
            scope.get(PlayLibraryUseCase::class, null, null) as PlayLibraryUseCase,
            scope.get(EpisodePlaybackStarter::class, null, null) as EpisodePlaybackStarter,
            scope.get(AuthPrefs::class, null, null) as AuthPrefs
        )
    }
}

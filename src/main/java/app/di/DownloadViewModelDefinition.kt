/*
 * Builds DownloadViewModel from six scope lookups: router, auth prefs, FileBoxManager, episode
 * details loader, add-episode use case and player-state wrapper. FileBoxManager here is the same
 * type whose fileBox becomes the app's DownloadService.
 */
package app.di

import app.account.AuthPrefs
import app.account.FileBoxManager
import app.episode.detail.actions.DownloadViewModel
import app.library.items.AddEpisodeUseCase
import app.navigation.AppRouter
import app.player.state.PlayerStateRepoWrapper
import app.podcast.usecase.EpisodeDetailsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Episode downloads, shared by the episode screens.
 */
object DownloadViewModelDefinition : Function2<Scope, DefinitionParameters, DownloadViewModel> {
    /**
     * Parameters is not read, so every instance is built only from scope definitions.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadViewModel =
        DownloadViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(AuthPrefs::class, null, null),
            scope.get(FileBoxManager::class, null, null),
            scope.get(EpisodeDetailsLoader::class, null, null),
            scope.get(AddEpisodeUseCase::class, null, null),
            scope.get(PlayerStateRepoWrapper::class, null, null)
        )
}

/*
 * Builds EpisodesLibraryViewModel from the AppRouter, the EpisodeDependencies bundle and
 * PlaybackQueue. In this document, EpisodeDependencies is constructed in
 * SubscriptionRepositoryFactory from an episodes source, FileBoxManager and PlayerStateRepository.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.library.episodes2.EpisodesLibraryViewModel
import app.library.episodes3.EpisodeDependencies
import app.navigation.AppRouter
import app.player.state.PlaybackQueue

object SearchViewModelFactory : Function2<Scope, DefinitionParameters, EpisodesLibraryViewModel> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): EpisodesLibraryViewModel {
        return EpisodesLibraryViewModel(
            receiver.get(AppRouter::class, null, null) as AppRouter,
            receiver.get(EpisodeDependencies::class, null, null) as EpisodeDependencies,
            receiver.get(PlaybackQueue::class, null, null) as PlaybackQueue
        )
    }
}

/*
 * Bundles PodcastEpisodesSource, FileBoxManager and PlayerStateRepository into one
 * EpisodeDependencies object, which SearchViewModelFactory passes to EpisodesLibraryViewModel.
 * FileBoxManager is also handed to PlayerController in SettingsStoreFactory, so both resolve the
 * same type from the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.account.FileBoxManager
import app.library.episodes3.EpisodeDependencies
import app.player.state2.PlayerStateRepository
import app.podcast.episode.PodcastEpisodesSource

object SubscriptionRepositoryFactory : Function2<Scope, DefinitionParameters, EpisodeDependencies> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): EpisodeDependencies {
        return EpisodeDependencies(
            receiver.get(PodcastEpisodesSource::class, null, null) as PodcastEpisodesSource,
            receiver.get(FileBoxManager::class, null, null) as FileBoxManager,
            receiver.get(PlayerStateRepository::class, null, null) as PlayerStateRepository
        )
    }
}

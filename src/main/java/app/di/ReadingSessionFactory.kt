package app.di

import app.podcast.episode.PodcastEpisodesSource
import app.account.FileBoxManager
import app.episodes.list.PlayerStorage
import app.book.usecase.GetBookDetailsUseCase
import app.player.state.BookPlayerStateUseCase
import app.player.state.GetChaptersUseCase
import app.player.state.GetEpisodePlayerStateUseCase
import app.player.state.PlayerUseCases
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Gathers seven scope.get lookups into PlayerUseCases and takes no caller-supplied values.
 */
object ReadingSessionFactory : Function2<Scope, DefinitionParameters, PlayerUseCases> {
    /**
     * The order must match the PlayerUseCases constructor, starting with PodcastEpisodesSource and
     * ending with FileBoxManager.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayerUseCases =
        PlayerUseCases(
            scope.get(PodcastEpisodesSource::class, null, null),
            scope.get(PlayerStorage::class, null, null),
            scope.get(GetEpisodePlayerStateUseCase::class, null, null),
            scope.get(BookPlayerStateUseCase::class, null, null),
            scope.get(GetChaptersUseCase::class, null, null),
            scope.get(GetBookDetailsUseCase::class, null, null),
            scope.get(FileBoxManager::class, null, null)
        )
}

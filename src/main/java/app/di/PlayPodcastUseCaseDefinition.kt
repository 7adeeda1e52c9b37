/*
 * Creates PlayPodcastUseCase from the podcast's EpisodesListLoader together with the same player
 * controller, storage and collector types the other play use cases take.
 */
package app.di

import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.player.state.EpisodePlayerCollector
import app.player.state.PlayPodcastUseCase
import app.podcast.usecase.EpisodesListLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlayPodcastUseCase.
 */
object PlayPodcastUseCaseDefinition : Function2<Scope, DefinitionParameters, PlayPodcastUseCase> {
    /**
     * Here storage comes second and the loader third, unlike the library variant; the order must
     * track this constructor's own parameter list.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayPodcastUseCase =
        PlayPodcastUseCase(
            scope.get(PlayerController::class, null, null),
            scope.get(PlayerStorage::class, null, null),
            scope.get(EpisodesListLoader::class, null, null),
            scope.get(EpisodePlayerCollector::class, null, null)
        )
}

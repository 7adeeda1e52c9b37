/*
 * Creates PlayLibraryUseCase, which differs from the other play use cases by also taking
 * LibraryEpisodesLoader. Every dependency is resolved by class without a qualifier or parameters.
 */
package app.di

import app.episodes.list.PlayerController
import app.episodes.list.PlayerStorage
import app.library.items.LibraryEpisodesLoader
import app.player.state.EpisodePlayerCollector
import app.player.state.PlayLibraryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds PlayLibraryUseCase.
 */
object PlayLibraryUseCaseDefinition : Function2<Scope, DefinitionParameters, PlayLibraryUseCase> {
    /**
     * The arguments run controller, loader, collector, storage, matching this constructor's
     * positions rather than those of the sibling use cases.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PlayLibraryUseCase =
        PlayLibraryUseCase(
            scope.get(PlayerController::class, null, null),
            scope.get(LibraryEpisodesLoader::class, null, null),
            scope.get(EpisodePlayerCollector::class, null, null),
            scope.get(PlayerStorage::class, null, null)
        )
}

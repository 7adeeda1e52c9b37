/*
 * Builds ChapterListViewModel from the router, the chapter use case, the player-state wrapper and
 * the player controller. The chapter use case is the same type the book-details and notes view
 * models receive.
 */
package app.di

import app.chapters.ChapterListViewModel
import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.player.state.GetChaptersUseCase
import app.player.state.PlayerStateRepoWrapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * A book's chapters.
 */
object ChapterListViewModelDefinition : Function2<Scope, DefinitionParameters, ChapterListViewModel> {
    /**
     * Four positional scope lookups are made, with no caller parameters.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ChapterListViewModel =
        ChapterListViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(GetChaptersUseCase::class, null, null),
            scope.get(PlayerStateRepoWrapper::class, null, null),
            scope.get(PlayerController::class, null, null)
        )
}

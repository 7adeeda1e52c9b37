package app.di

import app.account.AuthPrefs
import app.home.usecase.GetAllCategoriesUseCase
import app.home.usecase.GetPodcastsLanguagesUseCase
import app.player.state.PlaybackQueue
import app.podcast.usecase.PodcastSearch
import app.navigation.AppRouter
import app.podcast.search.NoteEditor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * NoteEditor needs three caller-supplied values alongside six scope.get lookups.
 */
object NoteEditorFactory : Function2<Scope, DefinitionParameters, NoteEditor> {
    /**
     * parameters.component1(), component2() and component3() fill the second to fourth arguments in that order, so callers
     * must pass all three.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NoteEditor =
        NoteEditor(
            scope.get(AuthPrefs::class, null, null),
            parameters.component1(),
            parameters.component2(),
            parameters.component3(),
            scope.get(AppRouter::class, null, null),
            scope.get(GetAllCategoriesUseCase::class, null, null),
            scope.get(GetPodcastsLanguagesUseCase::class, null, null),
            scope.get(PodcastSearch::class, null, null),
            scope.get(PlaybackQueue::class, null, null)
        )
}

package app.di

import app.account.AuthPrefs
import app.home.usecase.GetAllCategoriesUseCase
import app.home.usecase.GetPodcastsLanguagesUseCase
import app.player.state.PlaybackQueue
import app.podcast.usecase.PodcastSearch
import app.navigation.AppRouter
import app.podcast.search.NoteEditor

/**
 * NoteEditor needs three caller-supplied values alongside six scope.b lookups.
 */
object NoteEditorFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, NoteEditor> {
    /**
     * parameters.a(), b() and c() fill the second to fourth arguments in that order, so callers
     * must pass all three.
     */
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): NoteEditor =
        NoteEditor(
            scope.b(AuthPrefs::class, null, null),
            parameters.a(),
            parameters.b(),
            parameters.c(),
            scope.b(AppRouter::class, null, null),
            scope.b(GetAllCategoriesUseCase::class, null, null),
            scope.b(GetPodcastsLanguagesUseCase::class, null, null),
            scope.b(PodcastSearch::class, null, null),
            scope.b(PlaybackQueue::class, null, null)
        )
}

package app.di

import app.navigation.AppRouter
import app.notes.usecase2.NotesPageLoader
import app.notes.usecase2.PodcastNotesHolder
import app.episodes.list.PlayerController
import app.player.state.EpisodePlayerCollector
import app.podcast.notes.PodcastNotesViewModel
import app.podcast.usecase.EpisodeDetailsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The only definition here that reads DefinitionParameters. The rest resolve everything from the
 * scope.
 */
object PodcastNotesViewModelProvider : Function2<Scope, DefinitionParameters, PodcastNotesViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastNotesViewModel {
        // Destructuring reads the parameters by position: a String, a Long, then a String. For
        // example, parametersOf("p1", 42L, "e1") works. Passing 42 (an Int) in place of 42L fails
        // the cast at resolution.
        val (podcastId: String, duration: Long, episodeId: String) = parameters
        // The podcast, the position and the episode sit between the router and the resolved
        // collaborators, matching PodcastNotesViewModel's positional constructor.
        return PodcastNotesViewModel(
            scope.get<AppRouter>(),
            podcastId,
            duration,
            episodeId,
            scope.get<NotesPageLoader>(),
            scope.get<PodcastNotesHolder>(),
            scope.get<EpisodeDetailsLoader>(),
            scope.get<EpisodePlayerCollector>(),
            scope.get<PlayerController>(),
        )
    }
}

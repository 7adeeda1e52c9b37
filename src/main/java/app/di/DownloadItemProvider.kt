package app.di

import app.navigation.AppRouter
import app.notes.usecase2.NotesPageLoader
import app.notes.usecase2.PodcastNotesHolder
import app.episodes.list.PlayerController
import app.player.state.EpisodePlayerCollector
import app.podcast.notes.DownloadItem
import app.podcast.usecase.EpisodeDetailsLoader
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The only definition here that reads DefinitionParameters. The rest resolve everything from the
 * scope.
 */
object DownloadItemProvider : Function2<Scope, DefinitionParameters, DownloadItem> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DownloadItem {
        // Destructuring reads the parameters by position: a String, a Long, then a String. For
        // example, parametersOf("Title", 42L, "Subtitle") works. Passing 42 (an Int) in place of
        // 42L fails the cast at resolution.
        val (primaryText: String, itemId: Long, secondaryText: String) = parameters
        // The two texts and the id sit between the router and the resolved collaborators, matching
        // DownloadItem's positional constructor.
        return DownloadItem(
            scope.get<AppRouter>(),
            primaryText,
            itemId,
            secondaryText,
            scope.get<NotesPageLoader>(),
            scope.get<PodcastNotesHolder>(),
            scope.get<EpisodeDetailsLoader>(),
            scope.get<EpisodePlayerCollector>(),
            scope.get<PlayerController>(),
        )
    }
}

package app.di

import app.navigation.AppRouter
import app.note.create.CreateNoteViewModel
import app.notes.usecase2.NotesHolder
import app.notes.usecase2.PodcastNotesCache
import app.notes.usecase2.PodcastNotesStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Create or edit a podcast note; the caller passes the note id (null to create), the position, the episode and the podcast.
 */
object CreateNoteViewModelDefinition : Function2<Scope, DefinitionParameters, CreateNoteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CreateNoteViewModel =
        CreateNoteViewModel(
            scope.get(AppRouter::class, null, null),
            parameters.component1(),
            parameters.component2(),
            parameters.component3(),
            parameters.component4(),
            scope.get(PodcastNotesStore::class, null, null),
            scope.get(NotesHolder::class, null, null),
            scope.get(PodcastNotesCache::class, null, null)
        )
}

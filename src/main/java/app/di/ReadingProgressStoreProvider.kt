/*
 * Builds a PodcastNotesHolder over the EpisodeNoteRepository resolved from the scope. The same
 * repository type also backs NotesHolder and NotesPageLoader.
 */
package app.di

import app.weltaza.repository.EpisodeNoteRepository
import app.notes.usecase2.PodcastNotesHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ReadingProgressStoreProvider : Function2<Scope, DefinitionParameters, PodcastNotesHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PodcastNotesHolder {
        return PodcastNotesHolder(scope.get<EpisodeNoteRepository>())
    }
}

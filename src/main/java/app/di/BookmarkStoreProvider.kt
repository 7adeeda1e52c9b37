/*
 * Builds a NotesHolder around the EpisodeNoteRepository resolved from the Koin scope. The
 * definition parameters go unused, so any values passed in have no effect.
 */
package app.di

import app.weltaza.repository.EpisodeNoteRepository
import app.notes.usecase2.NotesHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object BookmarkStoreProvider : Function2<Scope, DefinitionParameters, NotesHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotesHolder {
        return NotesHolder(scope.get<EpisodeNoteRepository>())
    }
}

/*
 * Wraps the scope's NotesRepository in a new UpdateNoteUseCase. FavoritesRepositoryFactory and
 * EpisodeRepositoryFactory feed the same repository type to other note use cases.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.notes.usecase.UpdateNoteUseCase
import app.notes2.NotesRepository

object QueueRepositoryFactory : Function2<Scope, DefinitionParameters, UpdateNoteUseCase> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): UpdateNoteUseCase {
        return UpdateNoteUseCase(receiver.get(NotesRepository::class, null, null) as NotesRepository)
    }
}

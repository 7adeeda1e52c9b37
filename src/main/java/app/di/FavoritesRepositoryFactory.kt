/*
 * Wraps the scope's NotesRepository in a new SaveNoteUseCase. Sibling factories feed the same
 * repository type to BookNotesUseCase and UpdateNoteUseCase.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters
import app.notes.usecase.SaveNoteUseCase
import app.notes2.NotesRepository

object FavoritesRepositoryFactory : Function2<Scope, DefinitionParameters, SaveNoteUseCase> {
    override fun invoke(receiver: Scope, it: DefinitionParameters): SaveNoteUseCase {
        return SaveNoteUseCase(receiver.get(NotesRepository::class, null, null) as NotesRepository)
    }
}

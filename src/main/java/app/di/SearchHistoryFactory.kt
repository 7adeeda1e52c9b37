package app.di

import app.notes2.NotesRepository
import app.notes.usecase.DeleteNoteUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds DeleteNoteUseCase over the NotesRepository from scope.get; parameters are unused.
 */
object SearchHistoryFactory : Function2<Scope, DefinitionParameters, DeleteNoteUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteNoteUseCase =
        DeleteNoteUseCase(scope.get(NotesRepository::class, null, null))
}

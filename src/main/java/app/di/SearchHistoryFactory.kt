package app.di

import app.notes2.NotesRepository
import app.notes.usecase.DeleteNoteUseCase

/**
 * Builds DeleteNoteUseCase over the NotesRepository from scope.b; parameters are unused.
 */
object SearchHistoryFactory : Function2<g1.a.c.o.a, g1.a.c.l.a, DeleteNoteUseCase> {
    override fun invoke(scope: g1.a.c.o.a, parameters: g1.a.c.l.a): DeleteNoteUseCase =
        DeleteNoteUseCase(scope.b(NotesRepository::class, null, null))
}

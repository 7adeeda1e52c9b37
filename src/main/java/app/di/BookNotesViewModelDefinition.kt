/*
 * Builds the notes screen's NotesViewModel from the router, an Android Context, the book-notes use
 * cases, the chapter loader and the player controller, all looked up by class in the Koin scope.
 */
package app.di

import android.content.Context
import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.notes.NotesViewModel
import app.notes.usecase.BookNotesUseCase
import app.notes.usecase.DeleteNoteUseCase
import app.notes.usecase.SaveNoteUseCase
import app.notes.usecase.UpdateNoteUseCase
import app.player.state.GetChaptersUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The book notes screen.
 */
object BookNotesViewModelDefinition : Function2<Scope, DefinitionParameters, NotesViewModel> {
    /**
     * Context is resolved like any other definition, so the scope must hold one. The eight values
     * are passed positionally, and parameters is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotesViewModel =
        NotesViewModel(
            scope.get(AppRouter::class, null, null),
            scope.get(Context::class, null, null),
            scope.get(BookNotesUseCase::class, null, null),
            scope.get(GetChaptersUseCase::class, null, null),
            scope.get(DeleteNoteUseCase::class, null, null),
            scope.get(SaveNoteUseCase::class, null, null),
            scope.get(UpdateNoteUseCase::class, null, null),
            scope.get(PlayerController::class, null, null)
        )
}

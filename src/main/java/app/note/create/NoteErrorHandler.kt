/*
 * Error callback for save requests that delegates to CreateNoteViewModel.handleError.
 */
package app.note.create

class NoteErrorHandler(val viewModel: CreateNoteViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        CreateNoteViewModel.handleError(viewModel, throwable)
    }
}

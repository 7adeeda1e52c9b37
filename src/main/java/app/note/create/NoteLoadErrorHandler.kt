/*
 * Error callback for loading the edited note, passed to handleError.
 */
package app.note.create

class NoteLoadErrorHandler(val viewModel: CreateNoteViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        CreateNoteViewModel.handleError(viewModel, throwable)
    }

}

/*
 * Callback that leaves the note screen through the view model's router.
 */
package app.note.create

class CloseScreenAction(val viewModel: CreateNoteViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.router.goBack()
    }
}

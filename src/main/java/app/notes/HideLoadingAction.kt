/*
 * Callback that, when run, makes the view model's router go back.
 */
package app.notes

class HideLoadingAction(
        private val screen: NotesViewModel
) : () -> Unit {

    override fun invoke() {
        screen.router.goBack()
    }
}

/*
 * Callback that navigates back through the view model's router when run.
 */
package app.notes

class HideSpinnerAction(private val screen: NotesViewModel) : () -> Unit {

    override fun invoke() {
        screen.router.goBack()
    }

}

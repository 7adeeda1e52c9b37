/*
 * Reloads the notes with the book, chapter and duration the view model currently holds.
 */
package app.notes

class ReloadNotesAction(private val screen: NotesViewModel) : () -> Unit {

    override fun invoke() {
        screen.load(screen.bookId, screen.chapterId, screen.duration)
    }

}

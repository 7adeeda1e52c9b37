/*
 * Deletes one note through the view model's repository when invoked. A failure is logged; a
 * success refreshes the podcast and reloads the notes. The subscription is added to the view
 * model's disposables.
 */
package app.podcast.notes

import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class DeleteNoteAction(private val fragment: NotesFragment, private val noteId: String) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel
            .run {
                podcastNotesRepository.podcastNotesRepository.deleteNote(noteId)
                    .applySchedulers()
                    .subscribeBy(
                        LogDeleteErrorAction,
                        RefreshPodcastAction(this)
                    )
                    .addTo(compositeDisposable)
            }
    }
}

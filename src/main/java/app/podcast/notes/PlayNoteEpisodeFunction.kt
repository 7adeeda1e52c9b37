/*
 * When a note is tapped, loads its episode's details and maps them to player state with
 * ViewModelMapper. It then resumes playback at the note through ResumeEpisodeAction. Errors are
 * logged, and the subscription is tied to the view model.
 */
package app.podcast.notes

import app.data.model.EpisodeNoteDomainModel
import app.util.applySchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class PlayNoteEpisodeFunction(private val host: NotesFragmentHost) :
    (EpisodeNoteDomainModel) -> Unit {
    override fun invoke(note: EpisodeNoteDomainModel) {
        host.provideFragment().viewModel.run {
            getEpisodeUseCase
                .loadEpisodeDetails(note.episodeId)
                .flatMap(ViewModelMapper(this))
                .applySchedulers()
                .subscribeBy(LogNoteClickErrorAction, ResumeEpisodeAction(this, note))
                .addTo(compositeDisposable)
        }
    }
}

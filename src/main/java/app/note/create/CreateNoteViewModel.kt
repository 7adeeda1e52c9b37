package app.note.create

import androidx.lifecycle.LiveData
import app.data.model.EpisodeNoteDomainModel
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.notes.usecase2.NotesHolder
import app.notes.usecase2.PodcastNotesCache
import app.notes.usecase2.PodcastNotesStore
import app.player.core.util.CollectionUtils
import app.rx.adapter.e
import java.net.UnknownHostException
import app.base.p

class CreateNoteViewModel(
    router: AppRouter,
    var noteId: String?,
    var argDuration: Long,
    var argEpisodeId: String,
    var argPodcastId: String,
    getPodcastNoteUseCase: PodcastNotesStore,
    private val addPodcastNoteUseCase: NotesHolder,
    private val editPodcastNoteUseCase: PodcastNotesCache
) : NavigationViewModel(router) {
    private val noteToEdit = p<EpisodeNoteDomainModel>(null)
    val noteText = p<String>("")
    /**
     * Fixed at construction from whether a noteId was passed in.
     */
    val isEditMode = p(noteId != null)
    val isErrorLengthMode: LiveData<Boolean> = z0.h.a.s(noteText, NoteLengthMapper<String, Boolean>())
    val noteTime = p<String>()

    init {
        // noteToEdit stays null until this load succeeds, and while it is null onSaveNoteClicked
        // takes the add path.
        if (isEditMode.d() == true) {
            compositeDisposable.add(
                CollectionUtils.applySchedulers(
                    getPodcastNoteUseCase.podcastNotesRepository.getNote(
                        noteId
                            ?: throw IllegalArgumentException("Required value was null.".toString())
                    )
                        .d { progressData.l(true) }
                        .e { progressData.l(false) }
                        .c { progressData.l(false) }
                )
                    .e(NoteLoadErrorHandler(this)) { note ->
                        noteToEdit.k(note)
                        noteText.k(note.text)
                        // In edit mode the note's own stored time is shown, not argDuration.
                        noteTime.k(CollectionUtils.formatTime(note.time, false))
                    }
            )
        } else {
            // In create mode the shown time is argDuration, the same value later saved with the
            // note.
            noteTime.k(CollectionUtils.formatTime(argDuration, false))
        }
    }

    fun onSaveNoteClicked() {
        // The save path follows whether a note was loaded, not isEditMode.
        val editNoteViewModel = noteToEdit.d()
        if (editNoteViewModel != null) {
            compositeDisposable.add(
                editPodcastNoteUseCase.editPodcastNoteObservable(
                    editNoteViewModel.noteId,
                    noteText.d() ?: ""
                )
                    .d { progressData.l(true) }
                    .e { progressData.l(false) }
                    .c { progressData.l(false) }
                    .e(NoteErrorHandler(this), CloseScreenAction(this))
            )
        } else {
            compositeDisposable.add(
                addPodcastNoteUseCase.addnotesResultObservable(
                    argEpisodeId,
                    argPodcastId,
                    noteText.d() ?: "",
                    argDuration
                )
                    .d { progressData.l(true) }
                    .e { progressData.l(false) }
                    .c { progressData.l(false) }
                    .e(NoteErrorHandler(this), PublishPodcastAndClose(this))
            )
        }
    }

    companion object {
        fun handleError(viewModel: CreateNoteViewModel, throwable: Throwable) {
            i1.a.a.d.d(throwable)
            // Every error is logged. Only UnknownHostException raises noConnectionEvent, and other
            // errors raise no event here.
            if (throwable is UnknownHostException) {
                CollectionUtils.callEvent(viewModel.noConnectionEvent)
            }
        }
    }
}

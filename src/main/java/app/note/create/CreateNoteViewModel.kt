/*
 * Holds the note editor's state and saves the note through the notes repositories. In edit mode,
 * which is on when noteId is not null, construction loads the note and fills noteToEdit, noteText
 * and noteTime; otherwise noteTime comes from the duration argument. Saving either edits the
 * loaded note or creates a new one for the episode at argDuration. On success the screen closes,
 * and a new note first publishes the podcast id. Progress is posted around each request, and
 * errors go to handleError.
 */
package app.note.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.data.model.EpisodeNoteDomainModel
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.notes.usecase2.NotesHolder
import app.notes.usecase2.PodcastNotesCache
import app.notes.usecase2.PodcastNotesStore
import app.util.CollectionUtils
import app.util.applySchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.net.UnknownHostException
import timber.log.Timber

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
    private val noteToEdit = MutableLiveData<EpisodeNoteDomainModel?>(null)
    val noteText = MutableLiveData<String>("")
    val isEditMode = MutableLiveData(noteId != null)
    /**
     * Recomputed on every noteText change and true above 140 characters, so 141 characters flag an
     * error and 140 do not.
     */
    val isErrorLengthMode: LiveData<Boolean> = Transformations.map(noteText, NoteLengthMapper<String, Boolean>())
    val noteTime = MutableLiveData<String>()

    init {
        // noteToEdit stays null until this load succeeds, and while it is null onSaveNoteClicked
        // saves nothing.
        if (isEditMode.value == true) {
            // The progress flag is posted true on subscribe and false on either success or error.
            compositeDisposable.add(
                CollectionUtils.applySchedulers(
                    getPodcastNoteUseCase.podcastNotesRepository.getNote(
                        noteId
                            ?: throw IllegalArgumentException("Required value was null.".toString())
                    )
                        .doOnSubscribe { progressData.postValue(true) }
                        .doOnSuccess { progressData.postValue(false) }
                        .doOnError { progressData.postValue(false) }
                )
                    .subscribeBy(NoteLoadErrorHandler(this)) { note ->
                        noteToEdit.value = note
                        noteText.value = note.note
                        noteTime.value = CollectionUtils.formatTime(note.timestamp, false)
                    }
            )
        } else {
            // A new note shows argDuration, the same value that is later saved as its timestamp.
            noteTime.value = CollectionUtils.formatTime(argDuration, false)
        }
    }

    fun onSaveNoteClicked() {
        // The save path follows whether a note was loaded; in edit mode nothing is saved until it is.
        val editNoteViewModel = noteToEdit.value
        if (editNoteViewModel != null) {
            // Sends an empty string when noteText is null; on success CloseScreenAction leaves the
            // screen.
            compositeDisposable.add(
                editPodcastNoteUseCase.podcastNotesRepository.editNote(
                    editNoteViewModel.id,
                    noteText.value ?: ""
                ).applySchedulers()
                    .doOnSubscribe { progressData.postValue(true) }
                    .doOnComplete { progressData.postValue(false) }
                    .doOnError { progressData.postValue(false) }
                    .subscribeBy(NoteErrorHandler(this), CloseScreenAction(this))
            )
        } else if (isEditMode.value != true) {
            // Creates the note with argDuration as its timestamp; on success the podcast id is
            // published and the screen closes.
            compositeDisposable.add(
                addPodcastNoteUseCase.notesRepository.createNote(
                    episodeId = argEpisodeId,
                    note = noteText.value ?: "",
                    timestamp = argDuration
                ).applySchedulers()
                    .doOnSubscribe { progressData.postValue(true) }
                    .doOnComplete { progressData.postValue(false) }
                    .doOnError { progressData.postValue(false) }
                    .subscribeBy(NoteErrorHandler(this), PublishPodcastAndClose(this))
            )
        }
    }

    companion object {
        /**
         * Shared by both error handlers: every error is logged, and only an UnknownHostException
         * also fires noConnectionEvent.
         */
        fun handleError(viewModel: CreateNoteViewModel, throwable: Throwable) {
            Timber.d(throwable)
            if (throwable is UnknownHostException) {
                CollectionUtils.callEvent(viewModel.noConnectionEvent)
            }
        }
    }
}

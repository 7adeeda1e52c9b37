/*
 * Keeps the notes list of one book for the notes screens. load stores the book, chapter and player
 * position in the public fields, then zips the book's notes with its chapters. Each note becomes a
 * NoteUiData carrying a chapter number and title, and the list is sorted by chapter number, then
 * by timestamp, before it is posted to notesLiveData. addNote opens the editor with no id.
 * deleteNote removes a note on the io scheduler and hands completion to ReloadNotesAction.
 */
package app.notes

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.episodes.list.PlayerController
import app.navigation.AppRouter
import app.navigation.NavigationViewModel
import app.notes.usecase.BookNotesUseCase
import app.notes.usecase.DeleteNoteUseCase
import app.notes.usecase.SaveNoteUseCase
import app.notes.usecase.UpdateNoteUseCase
import app.player.state.GetChaptersUseCase
import app.util.formatDuration
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * Notes of a book, shared by the notes list and the note editor (one instance per activity).
 */
class NotesViewModel(
    router: AppRouter,
    private val context: Context,
    private val bookNotesUseCase: BookNotesUseCase,
    private val getChaptersUseCase: GetChaptersUseCase,
    private val deleteNoteUseCase: DeleteNoteUseCase,
    @JvmField val saveNoteUseCase: SaveNoteUseCase,
    @JvmField val updateNoteUseCase: UpdateNoteUseCase,
    val playerController: PlayerController
) : NavigationViewModel(router) {

    val notesLiveData = MutableLiveData<List<NoteUiData>>()

    @JvmField var bookId: String = ""

    @JvmField var chapterId: String = ""

    /**
     * Player position (ms) the list was opened at; a new note is saved at this time.
     */
    @JvmField var duration: Long = 0

    fun load(bookId: String, chapterId: String, duration: Long) {
        this.bookId = bookId
        this.chapterId = chapterId
        this.duration = duration
        Single.zip(bookNotesUseCase.getBookNotes(bookId, true), getChaptersUseCase.getChapters(bookId, context), NotesWithChaptersZipper)
            .map { data ->
                data.notes.map { note ->
                    // Chapter positions match the player's window indexes; number is the player's chapter
                    // number, 1 for the first chapter after any opening credits
                    val index = data.chapters.indexOfFirst { it.chapter.id == note.chapterId }
                    // With an opening chapter first, a note in the chapter at index 2 gets number
                    // 2; without one, it gets 3. A note whose chapterId matches no chapter has
                    // index -1. It therefore gets number -1 (with an opening chapter) or 0
                    // (without), plus an empty title, and sorts before every matched note.
                    NoteUiData(
                        note.noteId,
                        if (data.chapters.firstOrNull()?.isOpening == true) index else index + 1,
                        data.chapters.getOrNull(index)?.chapter?.title ?: "",
                        note.note,
                        note.timestamp.formatDuration(false),
                        note.timestamp
                    )
                }.sortedWith(compareBy({ it.number }, { it.timestamp }))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = LogSubscribeErrorHandler, onSuccess = { notesLiveData.value = it })
            .addTo(compositeDisposable)
    }

    fun addNote() {
        // A null id opens the editor for a new note rather than for an existing one.
        openScreen(EditNoteScreen(null))
    }

    fun deleteNote(noteId: String) {
        deleteNoteUseCase.notesRepository.deleteNote(noteId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = LogErrorHandler, onComplete = ReloadNotesAction(this))
            .addTo(compositeDisposable)
    }
}

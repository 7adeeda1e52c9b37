/*
 * Note editor that shares NotesViewModel with the notes list. On view creation it reads "note_id"
 * from the arguments. When the id is present, the screen is in edit mode with the edit title, and
 * the stored note text is fetched on the io scheduler and put into etNote. When it is absent, the
 * screen gets the create title and starts empty. The back and done icons both use
 * NoteEditClickListener, with actions 0 and 1, and text changes go to NoteTextWatcher.
 */
package app.notes

import android.os.Bundle
import android.view.View
import app.navigation.BaseSharedViewModelFragment
import com.minolix.app.prod.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_edit_note.*
import unnamed.NoteEditClickListener

/**
 * Writes a new note at the position the notes list was opened with, or edits the note named by
 * the "note_id" argument.
 */
class EditNoteFragment : BaseSharedViewModelFragment<NotesViewModel>(R.layout.fragment_edit_note, NotesViewModel::class) {

    @JvmField
    var noteId: String? = null

    @JvmField
    var isEditMode: Boolean = false

    /**
     * These disposables belong to the view rather than the view model, so the note fetch is
     * dropped in onDestroyView and cannot write into an etNote that no longer exists.
     */
    private val viewDisposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noteId = arguments?.getString("note_id")
        isEditMode = noteId != null
        tvToolbarTitle.setText(if (isEditMode) R.string.title_edit_note else R.string.title_create_note)
        etNote.addTextChangedListener(NoteTextWatcher(this))
        ivBack.setOnClickListener(NoteEditClickListener(0, this))
        ivDone.setOnClickListener(NoteEditClickListener(1, this))
        noteId?.let { id ->
            viewModel.updateNoteUseCase.notesRepository.getNote(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = LogErrorHandler, onSuccess = { etNote.setText(it.note) })
                .addTo(viewDisposables)
        }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }
}

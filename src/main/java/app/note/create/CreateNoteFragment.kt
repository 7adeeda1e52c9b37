/*
 * Hosts the note editor: it builds its view model from the fragment arguments, mirrors the view
 * model's LiveData into the views, and sends typed text and button taps back. Typed text goes
 * through NoteTextWatcher into noteText, and the noteText observer rewrites the field only when it
 * differs, so echoing the value back does not reset the text or loop. The window uses resize mode
 * while the view exists and adjust-nothing after it is destroyed.
 */
package app.note.create

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.navigation.BaseViewModelFragment
import app.util.CollectionUtils
import com.minolix.app.prod.R
import org.koin.core.parameter.parametersOf
import kotlinx.android.synthetic.main.fragment_create_note.*

class CreateNoteFragment : BaseViewModelFragment<CreateNoteViewModel>(
    R.layout.fragment_create_note,
    CreateNoteViewModel::class
) {
    // The view model is resolved lazily on first access, so requireArguments runs only once the
    // fragment has its arguments; noteId may be null for a new note.
    public override val viewModel: CreateNoteViewModel by lazy(NoteViewModelProvider(this, null) {
        val args = requireArguments()
        val noteId = args.getString(ARG_NOTE_ID)
        val duration = args.getLong(ARG_DURATION)
        val episodeId = args.getString(ARG_EPISODE_ID)
        val podcastId = args.getString(ARG_PODCAST_ID)

        parametersOf(noteId, duration, episodeId, podcastId)
    })

    override fun bindViewModel() {
        super.bindViewModel()
        viewModel.noteText.observe {
            if (etNote.text?.toString() != it) {
                etNote.setText(it)
            }
            // Both format arguments are the current length, so the counter string resource decides
            // how that number is shown.
            tvCounter.text = String.format(
                getString(R.string.counter_formatter), it.length, it.length
            )
        }
        viewModel.isEditMode.observe {
            tvToolbarTitle.setText(
                if (it) R.string.title_edit_note
                else R.string.title_create_note
            )
        }
        viewModel.isErrorLengthMode.observe {
            // Over-long text disables the done button and paints the text and the counter in the
            // error colour until the text is short enough again.
            ivDone.isEnabled = !it
            if (it) {
                ivDone.setImageResource(R.drawable.ic_checkmark_disabled)
                etNote.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))
                tvCounter.setTextColor(ContextCompat.getColor(requireContext(), R.color.error))
            } else {
                ivDone.setImageResource(R.drawable.ic_checkmark)
                etNote.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                tvCounter.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
        }
        viewModel.noteTime.observe {
            tvTime.text = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Switches the window back to adjust-nothing so the keyboard does not resize the screens
        // shown afterwards.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        etNote.clearFocus()
        CollectionUtils.hideKeyboard(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        ivBack.setOnClickListener { viewModel.router.goBack() }
        ivDone.setOnClickListener { viewModel.onSaveNoteClicked() }
        etNote.addTextChangedListener(NoteTextWatcher(this))
        etNote.requestFocus()
        CollectionUtils.showKeyboard(etNote)
    }

    companion object {
        const val ARG_NOTE_ID = "note_id"
        const val ARG_DURATION = "duration"
        const val ARG_EPISODE_ID = "episode_id"
        const val ARG_PODCAST_ID = "podcast_id"
    }
}

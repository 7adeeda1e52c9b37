/*
 * Shows the notes for one chapter of a book and lets the user add, edit, delete or jump to a note.
 * onViewCreated reads the fragment arguments and asks the shared NotesViewModel to load, and
 * bindViewModel copies each notesLiveData emission into the adapter. Tapping a note moves the
 * player to that chapter just before the note and returns to the previous screen.
 */
package app.notes

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.PlayerInfoState
import app.navigation.BaseSharedViewModelFragment
import app.util.formatDuration
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_notes.*
import java.util.regex.Pattern

class NotesFragment : BaseSharedViewModelFragment<NotesViewModel>(
    R.layout.fragment_notes, NotesViewModel::class) {

    companion object {
        /**
         * Lets NoteMenuItemClickListener reach this fragment's view model.
         */
        fun viewModelOf(fragment: NotesFragment): NotesViewModel = fragment.viewModel
    }

    private val notesAdapter = NotesAdapter(
        onMoreClick = { noteId, view ->
            PopupMenu(requireContext(), view, Gravity.START).apply {
                // Items are added by title only, which is why NoteMenuItemClickListener matches
                // them by title text.
                menu.add(R.string.title_edit_note)
                menu.add(R.string.title_delete_note)
                setOnMenuItemClickListener(NoteMenuItemClickListener(this@NotesFragment, noteId))
                show()
            }
        },
        onNoteClick = { note ->
            val viewModel = this.viewModel
            val chapterIndex = note.number - 1
            // Start playback five seconds before the note's position
            val startPosition = if (note.timestamp >= 5000) {
                // For example, a note at 12000 ms starts playback at 7000 ms, while a note at 3000
                // ms starts at 0.
                note.timestamp - 5000
            } else {
                0L
            }
            val playerController = viewModel.playerController
            val opensWithCredits = PlayerInfoState.isOpening
            val index = if(opensWithCredits) chapterIndex + 1 else chapterIndex
            playerController.currentIndexLiveData.value = index
            playerController.player.seekTo(index, startPosition)
            viewModel.router.goBack()
        }
    )

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.notesLiveData) { data ->
            with(notesAdapter.items) {
                // The list is replaced wholesale on each emission, and then the whole adapter is
                // refreshed.
                clear()
                addAll(data)
            }
            notesAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.setOnClickListener {
            viewModel.router.goBack()
        }

        tvAdd.setOnClickListener {
            viewModel.addNote()
        }

        tvNote.setOnClickListener {
            viewModel.addNote()
        }

        with (rvNotes) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = notesAdapter
        }
        // Loading runs only when the book_id and chapter_id strings are present; a missing
        // duration falls back to 0.
        arguments?.getString("book_id")?.let { bookId ->
            arguments?.getLong("duration", 0)?.let { duration ->
                arguments?.getString("chapter_id")?.let { chapterId ->
                    viewModel.load(bookId, chapterId, duration)
                    tvTime.text = duration.formatDuration(false)
                }
            }
        }
        // Adding notes is disabled for chapters whose id is not a UUID
        val isChapterIdValid = arguments?.getString("chapter_id")?.let {!Pattern.matches("[a-fA-F0-9]{8}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{4}-[a-fA-F0-9]{12}", it) }
        // The value is true when chapter_id does not match the UUID pattern, and null when there
        // is no chapter_id; in that case the buttons stay enabled.
        isChapterIdValid?.let {
            if(it) {
                // tvNote is disabled as well, but only tvAdd gets the greyed text colour.
                tvAdd.isEnabled = false
                tvNote.isEnabled = false
                tvAdd.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDisabled))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

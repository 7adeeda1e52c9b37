/*
 * Lists the notes of a podcast episode and opens the note editor for a new one. Koin builds the
 * view model from the "podcast_id", "duration" and "episode_id" arguments. Its notes LiveData
 * feeds NoteListAdapter, and NotesScrollListener is attached to the list. Both the add button and
 * the note prompt call addNote.
 */
package app.podcast.notes

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.BaseViewModelFragment
import app.note.create.CreateNoteScreen
import app.util.formatDuration
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.fragment_notes.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The notes of a podcast, opened from the player with "podcast_id", "duration" and "episode_id".
 */
class NotesFragment : BaseViewModelFragment<PodcastNotesViewModel>(R.layout.fragment_notes, PodcastNotesViewModel::class),
    NotesFragmentHost {

    public override val viewModel by viewModel(PodcastNotesViewModel::class, parameters = {
        val args = requireArguments()
        parametersOf(args.getString("podcast_id"), args.getLong("duration"), args.getString("episode_id"))
    })

    /**
     * Created with the fragment rather than with its view, so the same adapter is reused when the
     * view is recreated.
     */
    private val notesAdapter = NoteListAdapter(ShowNoteMenuFunction(this), PlayNoteEpisodeFunction(this))

    override fun provideFragment(): NotesFragment = this

    override fun bindViewModel() {
        super.bindViewModel()
        observe(viewModel.notes) { notesAdapter.submitList(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivBack.setOnClickListener { viewModel.router.goBack() }
        tvTime.text = viewModel.duration.formatDuration(false)
        tvAdd.setOnClickListener { addNote() }
        tvNote.setOnClickListener { addNote() }
        with(rvNotes) {
            val manager = LinearLayoutManager(requireContext())
            layoutManager = manager
            adapter = notesAdapter
            addOnScrollListener(NotesScrollListener(this@NotesFragment, manager, true))
        }
        // Also on the way back from a new or edited note.
        viewModel.loadNotesPage(true)
    }

    private fun addNote() {
        // The new note gets the duration, episode id and podcast id from the view model, and the
        // first argument is passed as null.
        with(viewModel) { openScreen(CreateNoteScreen(null, duration, episodeId, podcastId)) }
    }
}

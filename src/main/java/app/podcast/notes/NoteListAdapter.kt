/*
 * Shows episode notes in a RecyclerView and diffs each submitted list so rows update in place.
 * Taps go to the two callbacks given at construction. The overflow icon passes the note id and the
 * icon view, which serves as the menu anchor. A tap on the whole row passes the note itself.
 */
package app.podcast.notes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.data.model.EpisodeNoteDomainModel
import app.util.CollectionUtils.formatTime
import app.extensions.inflate
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_note.view.*

class NoteListAdapter(
    private val onMoreClick: (String, View) -> Unit,
    private val onNoteClick: (EpisodeNoteDomainModel) -> Unit
) : ListAdapter<EpisodeNoteDomainModel, NoteListAdapter.NoteViewHolder>(
    object : DiffUtil.ItemCallback<EpisodeNoteDomainModel>() {
        // Rows are matched by note id, so an edited note keeps its row and is shown as a change.
        override fun areItemsTheSame(
            oldItem: EpisodeNoteDomainModel,
            newItem: EpisodeNoteDomainModel
        ) = oldItem.id == newItem.id

        // Relies on the model's equals, so any changed field causes a rebind.
        override fun areContentsTheSame(
            oldItem: EpisodeNoteDomainModel,
            newItem: EpisodeNoteDomainModel
        ) = oldItem == newItem
    }
) {

    inner class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = parent.inflate(R.layout.list_item_note)
        return NoteViewHolder(view)
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val note = getItem(position)
        with(holder.itemView) {
            tvChapterName.text = note.episodeTitle
            tvNote.text = note.note
            tvTime.text = formatTime(note.timestamp, false)
            ivMore.setOnClickListener {
                onMoreClick(note.id, ivMore)
            }
            // Listeners are set again on each bind, so a recycled row acts on the note it now
            // shows.
            setOnClickListener { onNoteClick(note) }
        }
    }
}

/*
 * RecyclerView adapter that shows notes from its public items list, which NotesFragment fills and
 * then refreshes. Binding writes the chapter title, note text and time into each row and sends
 * clicks to the two callbacks it was built with.
 */
package app.notes

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation.BaseViewHolder
import app.extensions.inflate
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_note.view.*
import java.util.ArrayList

class NotesAdapter(
    private val onMoreClick: (String, View) -> Unit,
    private val onNoteClick: (NoteUiData) -> Unit
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    /**
     * Callers change this list directly and must call notifyDataSetChanged afterwards, because the
     * adapter does not watch it.
     */
    val items = ArrayList<NoteUiData>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        holder.itemView.run {
            val item = items[position]
            val noteId = item.noteId
            tvChapterName.text = item.chapterTitle
            tvNote.text = item.note
            tvTime.text = item.time
            // Listeners are set again on each bind, so a recycled row always reports the note it
            // currently shows; the more icon is passed on as the popup anchor.
            ivMore.setOnClickListener { onMoreClick(noteId, ivMore) }
            setOnClickListener { onNoteClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder =
            NoteViewHolder(parent.inflate(R.layout.list_item_note))

    inner class NoteViewHolder(view: View) : BaseViewHolder<NoteUiData>(view)
}

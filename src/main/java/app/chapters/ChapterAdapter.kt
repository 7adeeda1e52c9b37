/*
 * Shows a book's chapters as rows with a play or pause button, a duration and a title, and turns
 * button taps into calls of the onClick callback passed to the constructor. Other code fills and
 * reads the public chapters list directly. onBindViewHolder reads that list by position, and each
 * bind attaches a ChapterPlayClickListener. The listener reaches back to this adapter through the
 * view holder to update the list and fire onClick.
 */
package app.chapters

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.data.model.ChaptersExtendedData
import app.extensions.inflate
import app.navigation.BaseViewHolder
import com.minolix.app.prod.R
import kotlinx.android.synthetic.main.list_item_chapter.view.*

class ChapterAdapter(val onClick: (chapterId: String?, chapterNumber: Int, playing: Boolean) -> Unit) : RecyclerView
.Adapter<ChapterAdapter.ChapterViewHolder>() {

    val chapters = mutableListOf<ChaptersExtendedData>()

    var currentTitle: String = ""

    override fun getItemCount(): Int = chapters.size

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val item = chapters[position]
        holder.view.apply {
            // The duration is split into whole minutes and a remainder. For a duration of 125,
            // this gives 2 and 5, shown as "02 : 05".
            val minutes = (item.chapter.duration * 1000 / 1000) / 60
            val seconds = (item.chapter.duration * 1000 / 1000) % 60
            tvDuration.text = String.format("%02d : %02d", minutes, seconds)
            tvChapterName.text = item.chapter.title
            // Both branches set the icon and the background because row views are reused.
            // Otherwise a row that an earlier item left highlighted would keep that look.
            when {
                item.isPlaying -> {
                    ivPlay.setImageResource(R.drawable.ic_pause_small)
                    root.setBackgroundColor(ContextCompat.getColor(context, R.color.lightPeach))
                }
                else -> {
                    ivPlay.setImageResource(R.drawable.ic_play_circle_filled)
                    root.setBackgroundColor(ContextCompat.getColor(context, R.color.bgColor))
                }
            }
            // The listener is replaced on every bind, so it always holds the item now at this
            // position.
            ivPlay.setOnClickListener(ChapterPlayClickListener(holder, item))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder = parent.inflate(R.layout.list_item_chapter, false).run { ChapterViewHolder(this) }

    inner class ChapterViewHolder(val view: View) : BaseViewHolder<ChaptersExtendedData>(view) {

        // Owning adapter, used by the play button listener
        val adapter: ChapterAdapter
            get() = this@ChapterAdapter
    }
}

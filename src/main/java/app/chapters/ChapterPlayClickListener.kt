/*
 * Handles a tap on a row's play button. It swaps the tapped chapter in the adapter's list for a
 * copy with its playing flag off and redraws that row. It then reports the chapter id and the
 * chapter's index by id to the adapter's onClick.
 */
package app.chapters

import android.view.View
import app.data.model.ChaptersExtendedData

class ChapterPlayClickListener(private val viewHolder: ChapterAdapter.ChapterViewHolder,
                               private val chapter: ChaptersExtendedData) : View.OnClickListener {

    override fun onClick(v: View) {
        // Clear the playing flag of the clicked chapter before reporting the click
        val existingItem = viewHolder.adapter.chapters
            .firstOrNull { chapter.chapter.id == it.chapter.id }
        if (existingItem != null) {
            val newItem = existingItem.copy(isPlaying = false)
            viewHolder.adapter.let {
                val index = it.chapters.indexOf(existingItem)
                it.chapters[index] = newItem
                it.notifyItemChanged(index)
            }
        }
        // The flag passed here is the value captured at bind time, not the cleared copy, so a tap
        // on a playing row reports true.
        viewHolder.adapter.onClick(chapter.chapter.id,
            viewHolder.adapter.chapters.map { it.chapter.id }.indexOf(chapter.chapter.id),
            chapter.isPlaying)
    }

}

/*
 * Spaces the items of a two-column RecyclerView grid. Each item gets horizontal spacing on one
 * side, chosen from its adapter position, plus a fixed gap below it.
 */
package app.library.podcast.channels

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolix.app.prod.R

class GridSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition

        // Clears the rect first so that no earlier offsets carry over into this item.
        outRect.set(0, 0, 0, 0)

        val spacingHorizontal = view.resources.getDimensionPixelSize(R.dimen.margin_10)
        val spacingVertical = view.resources.getDimensionPixelOffset(R.dimen.margin_normal)
        // The adapter position picks the column. For example, position 3 gives 3 % 2 = 1, the
        // second column, and NO_POSITION (-1) gives -1, which also falls to the else branch.
        val position = parent.getChildAdapterPosition(view)

        // Items in the first column get the spacing on the left, the others on the right
        when (position % SPAN_COUNT) {
            0 -> {
                outRect.left = spacingHorizontal
                outRect.right = 0
            }
            else -> {
                outRect.left = 0
                outRect.right = spacingHorizontal
            }
        }

        outRect.bottom = spacingVertical
    }

    private companion object {

        const val SPAN_COUNT = 2
    }
}

/*
 * Adds horizontal offsets to items of a row-style list: edge spacing on the outer ends and inner
 * spacing between items.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpacingDecoration(
    private val edgeSpacing: Int,
    private val innerSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition
        outRect.set(0, 0, 0, 0)

        val position = parent.getChildAdapterPosition(view)
        // This is the index of the last item. With itemCount 5, position 4 gets only the right
        // edge.
        val numberOfColumns = state.itemCount - 1

        // A single item matches this branch, so it gets inner rather than edge spacing on its
        // right.
        if (position == 0) {
            //first item
            outRect.left = edgeSpacing
            outRect.right = innerSpacing
        } else if (position == numberOfColumns) {
            //last items
            outRect.right = edgeSpacing
        } else {
            // Only right offsets are set between items, since each item's right offset already
            // forms the gap before the next one.
            outRect.right = innerSpacing
        }
    }
}

/*
 * Spaces list items horizontally with a full spacing on the outer ends and half a spacing on each
 * side between items.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ListEdgeSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition
        outRect.set(0, 0, 0, 0)

        val position = parent.getChildAdapterPosition(view)
        val numberOfColumns = state.itemCount - 1

        // Adjacent halves add up to one spacing. With spacing 16, each gap is 8 + 8 = 16. With an
        // odd spacing such as 15, integer division makes each gap 14. A lone item takes this
        // branch: left 16, right 8.
        if (position == 0) {
            //first item
            outRect.left = spacing
            outRect.right = spacing / 2
        } else if (position == numberOfColumns) {
            //last items
            outRect.left = spacing / 2
            outRect.right = spacing
        } else {
            outRect.right = spacing / 2
            outRect.left = spacing / 2
        }
    }
}

package app.books.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecoration(
    private val spacing: Int, // spacing between views in grid
    columnCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        // Reset first so no offsets carry over from a previous call.
        outRect.set(0, 0, 0, 0)

        val position = parent.getChildAdapterPosition(view)

        val column = position % 2

        with(outRect) {
            // With spacing 16, the left column gets 16/8 and the right column 8/16, so the gap
            // between columns is 8+8=16.
            left = spacing - column * spacing / 2
            right = (column + 1) * spacing / 2

            if (position < 2) {
                top = spacing / 2
            }
            bottom = spacing
        }
    }
}

package app.books.feed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class GridSpacingDecoration(
    private val spacing: Int, // spacing between views in grid
    private val columnCount: Int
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

        val column = position % columnCount

        with(outRect) {
            // With spacing 16 and two columns, the left column gets 16/8 and the right column 8/16, so the gap
            // between columns is 8+8=16.
            left = spacing - column * spacing / columnCount
            right = (column + 1) * spacing / columnCount

            if (position < columnCount) {
                top = spacing / 2
            }
            bottom = spacing
        }
    }
}

package app.library.books

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Calculates offsets for a grid of items in two columns
 * @param spacing spacing in pixels between cells
 * @param bottomSpacing bottom spacing in pixels applied to every item
 */
class SpacingItemDecoration(
    private val spacing: Int,
    private val bottomSpacing: Int,
    spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        // apply spacing to left and right
        outRect.set(0, 0, 0, 0)

        // left and right
        val column = parent.getChildAdapterPosition(view) % 2

        // With spacing 16, column 0 gets left 16 and right 8, column 1 gets left 8 and right 16,
        // so every gap is 16.
        outRect.left = spacing - column * spacing / 2
        outRect.right = (column + 1) * spacing / 2

        // bottom
        outRect.bottom = bottomSpacing
    }
}

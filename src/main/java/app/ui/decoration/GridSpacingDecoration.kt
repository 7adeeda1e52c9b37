/*
 * Gives each grid item left and right offsets derived from a fraction of the spacing, based on its
 * adapter position.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(val spacing: Int, gridSpanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition
        outRect.set(0, 0, 0, 0)

        // Integer division groups positions in threes. With spacing 30, positions 0–2 give 0 (left
        // 30, right 10), and positions 3–5 give 1 (left 30 − 10 = 20, right 2·30/3 = 20).
        val position = parent.getChildAdapterPosition(view) / 3
        outRect.left = spacing - position * spacing / 3
        outRect.right = (position + 1) * spacing / 3
    }
}

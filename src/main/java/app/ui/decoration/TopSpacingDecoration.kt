/*
 * Adds a top offset to the items at adapter positions 2 to 5, each with its own configured size,
 * and leaves every other item without one.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TopSpacingDecoration(
    private val spacingAfterFirst: Int,
    private val spacingAfterSecond: Int,
    private val spacingAfterThird: Int,
    private val spacingAfterFourth: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        layoutParams.viewLayoutPosition
        outRect.set(0, 0, 0, 0)

        val position = parent.getChildAdapterPosition(view)

        // Positions 0, 1 and 6 onward, and RecyclerView.NO_POSITION (−1) for a view without an
        // adapter position, fall to the empty branch and keep the zero offsets set above.
        when (position) {
            2 -> outRect.top = spacingAfterFirst
            3 -> outRect.top = spacingAfterSecond
            4 -> outRect.top = spacingAfterThird
            5 -> outRect.top = spacingAfterFourth
            //other items don't have a top spacing
            else -> {}
        }
    }
}

/*
 * Paints a divider above each RecyclerView row during onDraw, which runs before the item views are
 * drawn, so rows cover any overlap; drawing is clipped to the parent's padded area narrowed by
 * inset on both sides.
 */
package app.common.paging

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Draws [divider] along the top edge of every child that has an adapter position,
 * inset horizontally by [inset] on both sides.
 */
class DividerItemDecoration(private val divider: Drawable, private val inset: Int) : RecyclerView.ItemDecoration() {
    /**
     * Reused for every child to receive its decorated bounds, so a draw pass allocates no new
     * Rect.
     */
    private val bounds: Rect = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The save and restore pair keeps the clip below from affecting drawing done after this
        // decoration.
        canvas.save()
        val left: Int = parent.paddingLeft + inset
        val right: Int = parent.width - parent.paddingRight - inset
        canvas.clipRect(
            left, parent.paddingTop, right,
            parent.height - parent.paddingBottom
        )
        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            // Children that have no adapter position get no divider.
            if (parent.getChildAdapterPosition(child) == RecyclerView.NO_POSITION) {
                continue
            }
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Divider ends intrinsicHeight below the row's decorated top, shifted by translationY
            // so it follows animated rows; e.g. top 100, translationY 4.6, height 2 gives bounds
            // 105 to 107.
            val bottom: Int = bounds.top + child.translationY.roundToInt() + divider.intrinsicHeight
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }
}

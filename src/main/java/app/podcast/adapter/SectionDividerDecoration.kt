/*
 * Draws a divider line above every episode row of a RecyclerView, inset on both sides by the given
 * padding, beneath the rows themselves. Header and title rows get no divider.
 */
package app.podcast.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.podcast.adapter.PodcastAdapter.AdapterType.EPISODE
import kotlin.math.roundToInt

class SectionDividerDecoration(
    private val dividerDrawable: Drawable,
    private val padding: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Reused for each child, so drawing does not allocate on every frame.
     */
    private val bounds = Rect()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        val paddingWithOffset = padding

        val left: Int = parent.paddingLeft + paddingWithOffset
        val right: Int = parent.width - parent.paddingRight - paddingWithOffset

        // Clipping keeps the dividers inside the parent's padding and the side inset.
        canvas.clipRect(
            left,
            parent.paddingTop,
            right,
            parent.height - parent.paddingBottom
        )

        val descendantsCount: Int = parent.childCount

        for (descendantIndex in 0 until descendantsCount) {
            val descendant = parent.getChildAt(descendantIndex)
            val childAdapterPosition: Int = parent.getChildAdapterPosition(descendant)

            // Views that are being removed have no adapter position and are skipped.
            if (childAdapterPosition != RecyclerView.NO_POSITION) {
                // draw a divider above each episode item

                val adapter: RecyclerView.Adapter<*>? = parent.adapter
                val itemViewType: Int? = adapter?.getItemViewType(childAdapterPosition)

                if (
                    (adapter != null) &&
                    (itemViewType == EPISODE)
                ) {
                    parent.getDecoratedBoundsWithMargins(descendant, bounds)

                    // Adding translationY makes the line follow rows while they animate. With
                    // bounds.top at 200 and an intrinsic height of 2, the divider spans y 198 to
                    // 200.
                    val top: Int = bounds.top + descendant.translationY.roundToInt()
                    val bottom: Int = top - dividerDrawable.intrinsicHeight

                    dividerDrawable.setBounds(left, bottom, right, top)
                    dividerDrawable.draw(canvas)
                }
            }

        }

        canvas.restore()
    }

}

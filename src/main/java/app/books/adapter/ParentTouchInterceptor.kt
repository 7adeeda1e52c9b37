/*
 * Acts only on move events and never consumes them; it only toggles whether the parent view may
 * intercept.
 */
package app.books.adapter

import android.graphics.Rect
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// stops the parent from intercepting moves that fall within this list's vertical bounds
class ParentTouchInterceptor : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_MOVE) {
            val r = Rect()
            // rawY is in screen coordinates, so the list's bounds are taken as a global rectangle
            // to compare against it, and both edges count as inside.
            rv.getGlobalVisibleRect(r)
            if (e.rawY <= r.bottom && e.rawY >= r.top) {
                rv.parent.requestDisallowInterceptTouchEvent(true)
            } else {
                // Once the finger leaves those rows, the parent may intercept again.
                rv.parent.requestDisallowInterceptTouchEvent(false)
            }

        }
        // Returning false leaves every event to the list's normal handling.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // stub
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // stub
    }
}

package app.core.extensions

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.minolix.app.prod.R

/**
 * Replaces the fragment's list (R.id.swipeLayout) with its empty view (R.id.emptyState) showing
 * [message].
 */
fun Fragment.showsEmptyScreen(message: String) {
    val root = view ?: return
    root.findViewById<View>(R.id.swipeLayout)?.visibility = View.GONE
    root.findViewById<View>(R.id.emptyState)?.visibility = View.VISIBLE
    root.findViewById<TextView>(R.id.tvEmptyTitle)?.text = message
}

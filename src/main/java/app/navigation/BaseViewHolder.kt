package app.navigation

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Subclasses fill containerView from one item; the same holder may be bound again to another item
 * when recycled.
 */
abstract class BaseViewHolder<T>(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    val context: Context
        get() = containerView.context

    abstract fun bind(item: T)
}

package app.navigation

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * Subclasses fill containerView from one item; the same holder may be bound again to another item
 * when recycled. Holders whose adapter fills the views itself keep the empty bind.
 */
abstract class BaseViewHolder<T>(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {
    val context: Context
        get() = containerView.context

    open fun bind(item: T) {}
}

/*
 * Calls loadMore when forward scrolling along the chosen axis reaches the end of a list of at
 * least ten items, unless isLoading or isLastPage says otherwise; subclasses supply all three
 * hooks.
 */
package app.common.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Listener used for endless paging.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val vertical: Boolean
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (if (vertical) dy > 0 else dx > 0) {
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            if (!isLoading() && !isLastPage()) {
                // Fires once the attached children reach the final item, e.g. first 15 plus 5
                // attached against 20 total.
                if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= 10) {
                    loadMore()
                }
            }
        }
    }

    abstract fun isLoading(): Boolean

    abstract fun loadMore()

    abstract fun isLastPage(): Boolean
}

/*
 * Bridges EndlessScrollListener to the detail view model by reading its loading and last-page
 * flags and requesting more episodes.
 */
package app.playlist.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.paging.EndlessScrollListener

class PlaylistPaginationListener(
    view: RecyclerView,
    layoutManager: LinearLayoutManager,
    isReversed: Boolean,
    private val fragment: PlaylistDetailFragment,
) : EndlessScrollListener(layoutManager, isReversed) {
    override fun isLoading(): Boolean {
        return fragment.viewModel.isLoading
    }

    override fun isLastPage(): Boolean {
        return fragment.viewModel.isLastPage
    }

    override fun loadMore() {
        // Scrolling passes false, while ResetRefreshAction passes true after an episode is
        // deleted.
        fragment.viewModel.loadMore(false)
    }
}

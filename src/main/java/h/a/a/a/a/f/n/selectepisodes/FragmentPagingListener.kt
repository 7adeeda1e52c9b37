/*
 * Endless-scroll listener for the episode selection list. It reads the loading and last-page flags
 * from the fragment's view model and calls loadEpisodes(false) when more items are needed.
 */
package h.a.a.a.a.f.n.selectepisodes

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.paging.EndlessScrollListener

class FragmentPagingListener(
    view: RecyclerView,
    linearLayoutManager: LinearLayoutManager,
    reverse: Boolean,
    private val fragment: SelectEpisodesFragment
): EndlessScrollListener(linearLayoutManager, reverse) {
    override fun isLoading() = fragment.viewModel.isLoading

    override fun isLastPage() = fragment.viewModel.isLastPage

    override fun loadMore() {
        fragment.viewModel.loadEpisodes(false)
    }
}

/*
 * Drives endless scrolling from the search view model's paging flags, requesting further results
 * with the current filters.
 */
package app.search.filter

import app.common.paging.EndlessScrollListener

class PagingScrollListener(
    layoutManager: androidx.recyclerview.widget.GridLayoutManager,
    linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager,
    b: Boolean,
    private val owner: SearchFragment
) : EndlessScrollListener(linearLayoutManager, b) {

    override fun isLastPage(): Boolean = owner.viewModel.isLastPage

    override fun isLoading(): Boolean = owner.viewModel.isLoading

    override fun loadMore() {
        // The last argument is page times ten, so page 2 passes 20 before page advances to 3.
        owner.viewModel.search(owner.viewModel.query, owner.viewModel.categoryId, owner.viewModel.languageId, owner.viewModel.authorId, owner.viewModel.narratorId, owner.page * 10)
        owner.page++
    }
}

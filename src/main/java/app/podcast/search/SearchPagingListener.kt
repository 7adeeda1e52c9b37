/*
 * Scroll listener that requests the next page of ten results when the base listener calls
 * loadMore. Each request uses the current query, the author id and the selected filters. It sets
 * loading on subscribe and clears it on success or error, then appends the page through
 * SearchResultsAppender. isLastPage and isLoading read the same view model flags that these
 * callbacks and the appender write.
 */
package app.podcast.search

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.paging.EndlessScrollListener
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class SearchPagingListener(
    gridLayoutManager: GridLayoutManager,
    layoutManager: LinearLayoutManager,
    flow: Boolean,
    private val screen: FilterFragment
) : EndlessScrollListener(layoutManager, flow) {

    override fun loadMore() {
        val viewModel = screen.searchViewModel()
        viewModel.podcastSearch.searchPodcasts(
            page = viewModel.podcasts.currentPage(),
            pageSize = 10,
            query = viewModel.query.value.orEmpty(),
            author = viewModel.authorId,
            category = viewModel.selectedCategory.value?.id,
            language = viewModel.selectedLanguage.value?.id
        )
            .doOnSubscribe(LoadingStartConsumer(viewModel))
            .doOnSuccess(ResultsSuccessConsumer(viewModel))
            .doOnError(ResultsErrorConsumer(viewModel))
            .toMainThread()
            .subscribeBy(
                onError = AppendErrorLogger,
                onSuccess = SearchResultsAppender(viewModel)
            )
            .addTo(viewModel.compositeDisposable)
    }

    override fun isLastPage() = screen.searchViewModel().lastPage
    override fun isLoading() = screen.searchViewModel().loading
}

/*
 * Appends a fetched page to the existing podcast list, then republishes the total and the merged
 * results.
 */
package app.podcast.search

import app.data.model.podcast.PodcastSearchItemsPage

class SearchResultsAppender(private val viewModel: NoteEditor) : (PodcastSearchItemsPage) -> Unit {

    override fun invoke(data: app.data.model.podcast.PodcastSearchItemsPage) {
        viewModel.totalCount.value = data.total
        // A page with fewer than ten items marks the end: 7 items sets lastPage, while exactly 10
        // leaves it false.
        viewModel.lastPage = data.items.size < 10

        viewModel.podcasts.appendTo(data.items)
        viewModel.updateResults(data.total, viewModel.podcasts.value.orEmpty())
    }
}

/*
 * Replaces the podcast list with a fresh results page, then updates the total, the end-of-list
 * flag and the not-found state.
 */
package app.podcast.search

import app.data.model.podcast.PodcastSearchItemsPage

class SearchResultsHandler(private val viewModel: NoteEditor) : (PodcastSearchItemsPage) -> Unit {

    override fun invoke(data: app.data.model.podcast.PodcastSearchItemsPage) {
        viewModel.totalCount.value = data.total
        viewModel.lastPage = data.items.size < 10

        viewModel.podcasts.value = data.items
        viewModel.updateResults(data.total, viewModel.podcasts.value.orEmpty())

        // An empty page sets NOT_FOUND, and any items reset it to null.
        viewModel.notFound.value = if (data.items.isEmpty()) SearchState.NOT_FOUND else null
    }
}

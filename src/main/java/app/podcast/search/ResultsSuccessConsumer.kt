/*
 * Clears the view model's loading flag when a page arrives; the page itself is left to
 * SearchResultsAppender.
 */
package app.podcast.search

import app.data.model.podcast.PodcastSearchItemsPage
import io.reactivex.functions.Consumer

class ResultsSuccessConsumer(private val viewModel: NoteEditor) : Consumer<PodcastSearchItemsPage> {

    override fun accept(it: app.data.model.podcast.PodcastSearchItemsPage?) {
        viewModel.loading = false
    }
}

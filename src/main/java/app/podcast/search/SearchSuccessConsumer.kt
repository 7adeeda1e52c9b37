/*
 * Clears the view model's loading flag once a search page arrives; the page content is not used
 * here.
 */
package app.podcast.search

import app.data.model.podcast.PodcastSearchItemsPage
import io.reactivex.functions.Consumer

class SearchSuccessConsumer(private val viewModel: NoteEditor) : Consumer<PodcastSearchItemsPage> {

    override fun accept(it: app.data.model.podcast.PodcastSearchItemsPage?) {
        viewModel.loading = false
    }
}

/*
 * Clears the view model's loading flag when a search request fails.
 */
package app.podcast.search

import io.reactivex.functions.Consumer

class SearchErrorConsumer(private val viewModel: NoteEditor) : Consumer<Throwable> {

    override fun accept(it: Throwable?) {
        viewModel.loading = false
    }
}

/*
 * Clears the view model's loading flag when a page request fails.
 */
package app.podcast.search

import io.reactivex.functions.Consumer

class ResultsErrorConsumer(private val viewModel: NoteEditor) : Consumer<Throwable> {

    override fun accept(it: Throwable?) {
        viewModel.loading = false
    }
}

/*
 * Sets the view model's loading flag when a search request is subscribed.
 */
package app.podcast.search

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class SearchStartConsumer(private val viewModel: NoteEditor) : Consumer<Disposable> {

    override fun accept(it: Disposable?) {
        viewModel.loading = true
    }
}

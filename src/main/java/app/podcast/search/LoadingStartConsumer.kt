/*
 * Sets the view model's loading flag when a page request is subscribed.
 */
package app.podcast.search

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingStartConsumer(private val viewModel: NoteEditor) : Consumer<Disposable> {

    override fun accept(it: Disposable?) {
        viewModel.loading = true
    }
}

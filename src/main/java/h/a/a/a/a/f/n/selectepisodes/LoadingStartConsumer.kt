/*
 * RxJava subscribe-time consumer that sets the view model's isLoading flag to true.
 */
package h.a.a.a.a.f.n.selectepisodes

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingStartConsumer(
    private val viewModel: FeedViewModel
): Consumer<Disposable> {
    override fun accept(it: Disposable) {
        viewModel.isLoading = true
    }
}

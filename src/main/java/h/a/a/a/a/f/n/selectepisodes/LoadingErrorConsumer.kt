/*
 * RxJava error consumer that clears the view model's isLoading flag and ignores the throwable.
 */
package h.a.a.a.a.f.n.selectepisodes

import io.reactivex.functions.Consumer

class LoadingErrorConsumer(
    private val viewModel: FeedViewModel
): Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        viewModel.isLoading = false
    }
}

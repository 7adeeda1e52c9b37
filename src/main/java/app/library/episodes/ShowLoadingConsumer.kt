/*
 * Runs on subscription, marking the view model as loading and showing the progress indicator.
 */
package app.library.episodes

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoadingConsumer(private val viewModel: EpisodesViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.isLoading = true
        viewModel.progressData.value = true
    }
}

/*
 * On a load error, clears the loading flag and hides the progress indicator.
 */
package app.library.episodes

import io.reactivex.functions.Consumer

class LoadErrorConsumer(private val viewModel: EpisodesViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.isLoading = false
        viewModel.progressData.value = false
    }
}

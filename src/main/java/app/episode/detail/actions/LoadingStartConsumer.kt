/*
 * Subscribe hook that turns the view model's progress flag on by posting true at subscription time
 * and ignores the disposable.
 */
package app.episode.detail.actions

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingStartConsumer(private val viewModel: DownloadViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.progressData.postValue(true)
    }
}

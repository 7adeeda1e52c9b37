/*
 * Subscribe hook that posts true to the view model's progress flag as soon as a request is
 * subscribed; the disposable is unused.
 */
package app.episode.detail.actions

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingShowConsumer(private val viewModel: DownloadViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.progressData.postValue(true)
    }
}

/*
 * Subscribe hook that posts true to the view model's progress flag when a request starts and
 * ignores the disposable it receives.
 */
package app.episode.detail.actions

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class LoadingOnSubscribe(private val viewModel: DownloadViewModel) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.progressData.postValue(true)
    }
}

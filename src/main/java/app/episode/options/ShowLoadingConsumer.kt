/*
 * Sets isLoading when the add-to-library chain is subscribed; postValue allows any thread.
 */
package app.episode.options

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal class ShowLoadingConsumer(private val viewModel: EpisodeMoreViewModel):Consumer<Disposable> {
    override fun accept(t: Disposable?) =viewModel.run {
        isLoading.postValue(true)
    }
}

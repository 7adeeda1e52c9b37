/*
 * Error counterpart of HideLoadingConsumer: clears isLoading when the add chain fails, ignoring
 * the throwable.
 */
package app.episode.options

import io.reactivex.functions.Consumer

internal class HideLoadingOnErrorConsumer(private val viewModel:EpisodeMoreViewModel):Consumer<Throwable>{
    override fun accept(t: Throwable?) {
        viewModel.apply {
            isLoading.postValue(false)
        }
    }
}

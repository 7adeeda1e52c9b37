package app.podcast.detail

import io.reactivex.functions.Consumer

/**
 * Common consumer of the state when a loading is started.
 */
internal class ShareLoadingConsumer<T : Any>(private val viewModel: PodcastViewModel) : Consumer<T> {

    /**
     * Notifies the view that a loading is in progress.
     */
    override fun accept(t: T) {
        // postValue allows this to run from any thread, unlike setting value directly.
        viewModel.isLoading.postValue(true)
    }

}

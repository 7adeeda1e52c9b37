package app.podcast.detail

import io.reactivex.functions.Consumer

/**
 * Common consumer of the state when the podcast episodes are loading.
 */
internal class EpisodesLoadingConsumer<T : Any>(private val viewModel: PodcastViewModel) : Consumer<T> {

    /**
     * Notifies the view that the podcast episodes are being fetched.
     */
    override fun accept(t: T) {
        viewModel.isEpisodesLoading.postValue(true)
    }

}

package app.podcast.detail

import io.reactivex.functions.Consumer

/**
 * Common consumer of the state when a like change is being made.
 */
internal class LikeLoadingConsumer<T : Any>(private val viewModel: PodcastViewModel) : Consumer<T> {

    /**
     * Notifies the view that a like change is being made.
     */
    override fun accept(t: T) {
        // postValue lets this run from any thread; observers receive it on the main thread.
        viewModel.isLiking.postValue(true)
    }

}

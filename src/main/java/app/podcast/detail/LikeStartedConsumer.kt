/*
 * Posts a liking-in-progress flag on each accepted value, from any thread.
 */
package app.podcast.detail

import io.reactivex.functions.Consumer

internal class LikeStartedConsumer<T : Any>(
        private val viewModel: PodcastViewModel
) : Consumer<T> {

    override fun accept(t: T) {
        viewModel.isLiking.postValue(true)
    }

}

package app.podcast.detail

import io.reactivex.functions.Consumer

/**
 * Common consumer of the state when the paginated episodes are being fetched.
 */
internal class EpisodesRequestConsumer<T : Any>(
        private val viewModel: PodcastViewModel
) : Consumer<T> {

    /**
     * Set on subscribe; both page handlers, success and error, clear it again.
     */
    override fun accept(t: T) {
        viewModel.isPageLoading = true
    }

}

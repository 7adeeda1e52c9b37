package app.podcast.detail

import timber.log.Timber

/**
 * Common handler for when the podcast paged fetch fails.
 */
internal class EpisodesPageErrorHandler(
        private val viewModel: PodcastViewModel
) : (Throwable) -> Unit {

    /**
     * Logs the error and marks the page as no longer loading.
     */
    override fun invoke(type: Throwable) {
        // Episodes stay unchanged, so a later request uses the same offset again.
        viewModel.isPageLoading = false
        Timber.d(type)
    }

}

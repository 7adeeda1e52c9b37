package app.podcast.detail

import timber.log.Timber

/**
 * Common error handler that hides the loading progress.
 */
internal class UnlikeErrorHandler(private val viewModel: PodcastViewModel) : (Throwable) -> Unit {

    /**
     * Logs the error and notifies the view a loading is not in progress.
     */
    override fun invoke(type: Throwable) {
        // Only the loading flag is reset here; the liking flag is left unchanged.
        viewModel.isLoading.value = false
        Timber.d(type)
    }

}

package app.podcast.detail

import timber.log.Timber

/**
 * Common error handler resetting the liking progress.
 */
internal class DetailsErrorHandler(
        private val viewModel: PodcastViewModel
) : (Throwable) -> Unit {

    /**
     * Logs the error and notifies the view a liking is not in progress.
     */
    override fun invoke(type: Throwable) {
        // Resetting the flag lets a later like change run after this failure.
        viewModel.isLiking.value = false
        Timber.d(type)
    }

}

package app.podcast.detail

import timber.log.Timber

/**
 * Common error handler when a like change fails.
 */
internal class LikeErrorHandler(private val viewModel: PodcastViewModel) : (Throwable) -> Unit {

    /**
     * Logs the error and notifies the view a liking is not in progress.
     */
    override fun invoke(type: Throwable) {
        // Clears the liking flag so a later like or unlike is not skipped.
        viewModel.isLiking.value = false
        Timber.d(type)
    }

}

package app.podcast.detail

import timber.log.Timber

/**
 * A handler for a failed loading.
 */
internal class LoadErrorHandler(
        private val viewModel: PodcastViewModel
) : (Throwable) -> Unit {

    /**
     * Notifies the view to hide the loading progress. Logs the error.
     */
    override fun invoke(type: Throwable) {
        // Errors are only logged at debug level; the view gets no error state.
        viewModel.isLoading.value = false
        Timber.d(type)
    }

}

package app.podcast.detail

/**
 * Common consumer of the state when the podcast episodes fails to fetch.
 */
internal class EpisodesErrorHandler(private val viewModel: PodcastViewModel) : (Throwable) -> Unit {

    /**
     * Notifies the view that the podcast episodes failed to be fetched.
     */
    override fun invoke(type: Throwable) {
        // Both loading flags are cleared before the error is reported, so a later request is not
        // blocked.
        viewModel.isEpisodesLoading.value = false
        viewModel.isPageLoading = false
        viewModel.episodesError.postValue(true)
    }

}

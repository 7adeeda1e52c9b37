package app.podcast.detail

import app.data.model.podcast.PodcastEpisodeDomainModel

/**
 * Common handler for podcast paged episodes loaded successfully.
 */
internal class EpisodesPageHandler(
        private val viewModel: PodcastViewModel
) : (List<PodcastEpisodeDomainModel>) -> Unit {

    /**
     * Sets the paging indicators as not loading and as the last page if the page is smaller than a
     * full page. The current episodes will be updated with the episodes of the loaded page.
     */
    override fun invoke(type: List<PodcastEpisodeDomainModel>) {
        viewModel.isPageLoading = false
        // Page size is 10: 4 new episodes mark the last page.
        viewModel.isLastPage = type.size < 10
        if (type.isNotEmpty()) { // avoids unnecessary updates
            // Appends to a copy so a new list is set; throws if no first page was loaded.
            requireNotNull(viewModel.episodes.value).toMutableList().let { old ->
                old.addAll(type)
                viewModel.episodes.value = old
            }
        }
    }

}
